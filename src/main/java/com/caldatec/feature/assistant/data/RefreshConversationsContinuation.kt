/*
 * Loads conversations from the client and writes them to the cache on success; when the call
 * fails, it returns the locally cached conversations instead.
 */
package com.caldatec.feature.assistant.data

class RefreshConversationsContinuation(private val cache: RecentConversationCache) {
    suspend operator fun invoke() =
        runCatching { cache.sseChatClient.getConversations() }
            .also { result ->
                result.onSuccess { conversations ->
                    cache.cacheConversations(conversations)
                }
            }
            .let { result ->
                // On failure fall back to the locally cached conversations
                if (result.isFailure) {
                    cache.loadConversations()
                } else {
                    // On success, this returns the freshly fetched list, which was already written
                    // to the cache above.
                    result.getOrNull()
                }
            }
}
