/*
 * Calls the client's settings test and maps the provider, status, message and model fields of its
 * reply into an AssistantProviderStatus, or gives null if anything throws.
 */
package com.caldatec.feature.assistant.data

import assistant.AssistantProviderStatus

class ProviderStatusFetchContinuation(private val cache: RecentConversationCache) {
    suspend operator fun invoke() =
        runCatching {
            val result = cache.sseChatClient.testSettings()
            AssistantProviderStatus(result.optString("provider"), result.optString("status"), result.optString("message"), result.optString("model"))
        }.getOrNull()
}
