package assistant

import java.util.UUID

/**
 * Defaults give a random id, current timestamp, Complete status and no suggestions or metadata.
 */
data class ChatMessage(
    val id: String = UUID.randomUUID().toString(),
    val role: MessageRole,
    val content: String,
    val timestamp: Long = System.currentTimeMillis(),
    val status: MessageStatus = MessageStatus.Complete,
    val suggestions: List<AssistantSuggestion> = emptyList(),
    val metadata: Map<String, Any?> = emptyMap()
) {
    /** The message text, as the list's selectors name it. */
    val text: String get() = content

    /** The follow-up actions offered under the message. */
    val actions: List<AssistantSuggestion> get() = suggestions
}
