/*
 * Fetches telemetry for the given number of days through the cache's client, or null when the call
 * fails.
 */
package com.caldatec.feature.assistant.data

class UsageStatsFetchContinuation(private val cache: RecentConversationCache, private val periodDays: Int) {
    suspend operator fun invoke() =
        runCatching { cache.sseChatClient.getTelemetry(periodDays) }.getOrNull()
}
