/*
 * AssistantEvent carrying content; toString labels it Cancelled, not CancelledEvent.
 */
package assistant

data class CancelledEvent(
    val content: String
) : AssistantEvent() {
    override fun toString(): String = "Cancelled(content=$content)"
}
