/*
 * Value type reporting a provider's status, message and model, all as strings.
 */
package assistant

data class AssistantProviderStatus(
    val provider: String,
    val status: String,
    val message: String,
    val model: String
)
