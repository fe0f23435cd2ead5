/*
 * Shows the agent schedules in a column with a header. Below the header comes one of three bodies:
 * a spinner while loading, a muted message when the list is empty, or a lazy list of schedule
 * cards. Each card shows the agent type, a shortened command, the schedule name and a toggle
 * button. The button does not change any state here. It asks the caller, through onToggle, to flip
 * the schedule's flag, and the card only shows the new state once an updated schedules list comes
 * back in.
 */
package com.caldatec.feature.assistant.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Schedule
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppDimens
import com.caldatec.core.ui.theme.Typography
import assistant.ScheduleItem

@Composable
fun ScheduleSheetContent(
    isLoading: Boolean,
    schedules: List<ScheduleItem>,
    onToggle: (String, Boolean) -> Unit
) {
    // The 600dp height cap keeps a long list from growing past that size. The LazyColumn inside
    // scrolls within this limit.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(max = 600.dp)
            .padding(AppDimens.spacingLarge),
        verticalArrangement = Arrangement.spacedBy(AppDimens.spacingMedium)
    ) {
        // Header
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(
                Icons.Filled.Schedule,
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = AppColors.primary
            )
            Spacer(modifier = Modifier.width(AppDimens.spacingSmall))
            Text(
                text = "Agent Schedules",
                style = Typography.titleMedium
            )
        }
        // Loading wins over everything else. Even if schedules already holds items, only the
        // spinner shows until isLoading turns false.
        if (isLoading) {
            Box(
                modifier = Modifier.fillMaxWidth().height(100.dp),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator(
                    modifier = Modifier.size(32.dp)
                )
            }
        } else if (schedules.isEmpty()) {
            // Shown only when loading has finished and the list has no items.
            Text(
                text = "No schedules configured",
                style = Typography.bodyMedium,
                color = AppColors.textMuted
            )
        } else {
            // Only the schedules that fit on screen are composed, and the list scrolls inside the
            // height-capped column.
            LazyColumn(
                verticalArrangement = Arrangement.spacedBy(AppDimens.spacingSmall)
            ) {
                // schedule_name is used as the item key, so names must be unique. Duplicate keys
                // in a LazyColumn cause a runtime exception.
                items(schedules, key = { it.schedule_name }) { schedule ->
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .padding(horizontal = 16.dp, vertical = 8.dp)
                    ) {
                        Text(
                            text = schedule.agent_type,
                            style = Typography.titleSmall,
                            modifier = Modifier.wrapContentWidth().wrapContentHeight()
                        )
                        // Shows at most the first 80 characters of the command. For example, a
                        // 120-character command shows its first 80, and shorter commands show in
                        // full.
                        Text(
                            text = schedule.command.take(80),
                            style = Typography.bodySmall,
                            color = AppColors.textMuted
                        )
                        Text(
                            text = schedule.schedule_name,
                            style = Typography.labelSmall,
                            color = AppColors.accent
                        )
                        Column(
                            modifier = Modifier.wrapContentWidth().wrapContentHeight().padding(start = 8.dp, bottom = 8.dp)
                        ) {
                            // Sends the opposite of the current flag. For example, an enabled
                            // schedule sends onToggle(name, false). The label and colour stay the
                            // same until the caller supplies an updated list.
                            Button(
                                onClick = { onToggle(schedule.schedule_name, !schedule.enabled) },
                                modifier = Modifier.wrapContentWidth().wrapContentHeight(),
                                colors = ButtonDefaults.outlinedButtonColors(
                                    contentColor = if (schedule.enabled) AppColors.success else AppColors.accent
                                )
                            ) {
                                // The label names the schedule's current state, not the action a
                                // tap will take.
                                Text(text = if (schedule.enabled) "Enabled" else "Disabled")
                            }
                        }
                    }
                }
            }
        }
    }
}
