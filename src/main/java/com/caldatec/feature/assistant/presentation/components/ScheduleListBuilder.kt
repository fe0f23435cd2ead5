/*
 * Returns a LazyListScope builder that emits one ScheduleRow per schedule, keyed by id so rows
 * keep their state when the list changes; ids must be unique, because lazy lists reject duplicate
 * keys.
 */
package com.caldatec.feature.assistant.presentation.components

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import assistant.ScheduleItem

internal fun scheduleListBuilder(
    schedules: List<ScheduleItem>,
    onToggle: (ScheduleItem, Boolean) -> Unit,
): LazyListScope.() -> Unit = {
    items(schedules, key = { schedule -> schedule.id }) { schedule ->
        ScheduleRow(
            schedule = schedule,
            onToggle = { enabled -> onToggle(schedule, enabled) },
        )
    }
}
