/*
 * Returns the messages that sseChatClient.getMessages yields for one conversation.
 */
package com.caldatec.feature.assistant.data

suspend fun RecentConversationCache.FetchConversationMessages(conversationId: Long): List<AssistantMessage> {
    return sseChatClient.getMessages(conversationId)
}
