package com.caldatec.feature.assistant.data

suspend fun RecentConversationCache.DeleteConversation(conversationId: Long) {
    sseChatClient.request("DELETE", "assistant/conversations/$conversationId/", null)
    // The cache is pruned only after the DELETE request returns without throwing.
    cacheConversations(loadConversations().filterNot { it.id == conversationId })
}

/** Deletes a conversation (RecentConversationCache.DeleteConversation), as the block the delete jobs hand to withContext. */
fun DeleteConversation(repository: RecentConversationCache, conversationId: Long): suspend kotlinx.coroutines.CoroutineScope.() -> Unit =
    { repository.DeleteConversation(conversationId) }
