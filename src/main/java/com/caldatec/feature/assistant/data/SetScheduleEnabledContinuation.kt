package com.caldatec.feature.assistant.data

/**
 * True once the enabled flag was set; a failure is rethrown, so the caller shows it.
 */
class SetScheduleEnabledContinuation(private val cache: RecentConversationCache, private val scheduleId: Long, private val enabled: Boolean) {
    suspend operator fun invoke() =
        runCatching { cache.sseChatClient.setScheduleEnabled(scheduleId, enabled) }.onFailure { throw it }.isSuccess
}
