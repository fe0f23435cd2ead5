/*
 * Value type summarising one conversation: identifiers, title, status, provider and model, token
 * and message counts, and timestamps as strings.
 */
package assistant

data class AssistantConversation(
    val id: Long,
    val publicId: String,
    val title: String,
    val status: String,
    val llmProvider: String,
    val llmModel: String,
    val totalTokensUsed: Int,
    val messageCount: Int,
    val createdAt: String,
    val updatedAt: String
)
