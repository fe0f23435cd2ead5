/*
 * Fetches the provider list through the cache's client, and gives an empty list instead when the
 * call fails.
 */
package com.caldatec.feature.assistant.data

class ConversationsFetchContinuation(private val cache: RecentConversationCache) {
    suspend operator fun invoke() =
        runCatching { cache.sseChatClient.getProviders() }
            .getOrElse { emptyList() }
}
