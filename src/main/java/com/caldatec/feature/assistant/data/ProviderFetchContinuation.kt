/*
 * Validates the given provider through the cache's client, returning its result, or null if the
 * call throws.
 */
package com.caldatec.feature.assistant.data

class ProviderFetchContinuation(private val cache: RecentConversationCache, private val provider: String) {
    suspend operator fun invoke() =
        runCatching { cache.sseChatClient.validateProvider(provider) }.getOrNull()
}
