/*
 * AssistantEvent holding a type string and raw text; toString prints both as Unknown.
 */
package assistant

data class UnknownEvent(
    val type: String,
    val raw: String
) : AssistantEvent() {
    override fun toString(): String = "Unknown(type=$type, raw=$raw)"
}
