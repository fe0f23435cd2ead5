/*
 * Value type pairing a confirmation's description with its token and tool name.
 */
package assistant

data class AssistantConfirmation(
    val description: String,
    val token: String,
    val toolName: String
)
