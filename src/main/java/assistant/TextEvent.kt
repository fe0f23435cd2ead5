/*
 * AssistantEvent carrying one piece of text, printed by toString as Text(content=...).
 */
package assistant

data class TextEvent(
    val content: String
) : AssistantEvent() {
    override fun toString(): String = "Text(content=$content)"
}
