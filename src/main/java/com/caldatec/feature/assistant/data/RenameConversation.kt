/*
 * Returns the renamed conversation from the client, or null if the request throws.
 */
package com.caldatec.feature.assistant.data

import assistant.AssistantConversation

suspend fun RecentConversationCache.RenameConversation(conversationId: Long, title: String): AssistantConversation? {
    return runCatching { sseChatClient.renameConversation(conversationId, title) }.getOrNull()
}
