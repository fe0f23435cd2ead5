package com.caldatec.feature.assistant.data

/**
 * True only when the enabled flag was set without throwing.
 */
class SetScheduleEnabledContinuation(private val cache: RecentConversationCache, private val scheduleId: Long, private val enabled: Boolean) {
    suspend operator fun invoke() =
        runCatching { cache.sseChatClient.setScheduleEnabled(scheduleId, enabled) }.isSuccess
}
