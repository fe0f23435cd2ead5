/*
 * Fetches a shared conversation by its reference through the cache's client, yielding null if the
 * call throws.
 */
package com.caldatec.feature.assistant.data

class ConversationFetchContinuation(private val cache: RecentConversationCache, private val conversationRef: String) {
    suspend operator fun invoke() =
        runCatching { cache.sseChatClient.getSharedConversation(conversationRef) }.getOrNull()
}
