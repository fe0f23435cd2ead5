/*
 * Composable that passes the schedules, the loading flag, the toggle callback and the dismiss
 * callback to pe.c, in that order, and adds nothing of its own.
 */
package com.caldatec.feature.assistant.presentation.components

import androidx.compose.runtime.Composable
import com.google.android.gms.internal.mlkit_vision_barcode.pe
import assistant.ScheduleItem

@Composable
fun ScheduleSheetWrapper(
    schedules: List<ScheduleItem>,
    isLoading: Boolean,
    onToggle: (String, Boolean) -> Unit,
    onDismiss: () -> Unit
) {
    pe.c(
        schedules,
        isLoading,
        onToggle,
        onDismiss
    )
}
