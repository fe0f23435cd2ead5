/*
 * Creates a conversation on the server, puts it at the head of the cached list and returns it.
 * Failures are not caught.
 */
package com.caldatec.feature.assistant.data

import assistant.AssistantConversation
import assistant.ModelOption

suspend fun RecentConversationCache.LoadTransactionsContinuation(title: String, modelOption: ModelOption?): AssistantConversation {
    val created = sseChatClient.createConversation(title, modelOption?.provider, modelOption?.model)
    val cached = listOf(created)
    // Removing any entry with the new id keeps the conversation in the cache only once.
    val existing = loadConversations().filterNot { it.id == created.id }
    cacheConversations(cached + existing)
    return created
}
