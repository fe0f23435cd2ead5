/*
 * AssistantEvent carrying error text and a metadata map whose values may be null.
 */
package assistant

data class ErrorEvent(
    val content: String,
    val metadata: Map<String, Any?>
) : AssistantEvent() {
    override fun toString(): String = "Error(content=$content, metadata=$metadata)"
}
