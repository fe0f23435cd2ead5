/*
 * Enables or disables one schedule through the repository on the IO dispatcher, then updates view
 * model state: on success the matching schedule is patched locally and a message is set, and on
 * failure an error message is set.
 */
package com.caldatec.feature.assistant.presentation

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun AssistantViewModel.toggleScheduleCoroutine(scheduleId: Long, enabled: Boolean) {
    val result = runCatching {
        withContext(Dispatchers.IO) {
            repository.setScheduleEnabled(scheduleId, enabled)
        }
    }
    result.onSuccess {
        // Only schedules with the matching id change; if none match, the list stays unchanged but
        // the message still appears.
        setState(
            getState().copy(
                schedules = getState().schedules.map { schedule ->
                    if (schedule.id == scheduleId) schedule.copy(enabled = enabled) else schedule
                },
                transientMessage = if (enabled) "Schedule enabled" else "Schedule disabled",
            ),
        )
    }
    // Cancellation is rethrown rather than shown as an error.
    result.onFailure { error ->
        if (error is CancellationException) throw error
        setState(
            getState().copy(transientError = error.message ?: "Failed to toggle schedule"),
        )
    }
}
