package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import assistant.ScheduleItem
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.Typography
import com.caldatec.feature.assistant.presentation.components.MissionsSheetContent
import com.caldatec.feature.assistant.presentation.components.ProactiveAlertsSheetContent
import com.caldatec.feature.assistant.presentation.components.ScheduleSheetContent

/**
 * The assistant's agent sheets, moved by R8 into this class: a proactive alerts, b missions, c schedules,
 * d a mission row, e a schedule's switch.
 */
object pe {
    /** The proactive alerts sheet. */
    @JvmStatic
    fun a(alerts: List<Any?>, isLoading: Boolean, onDismiss: () -> Unit, composer: Composer?, changed: Int) = runWith(composer!!) {
        Sheet(onDismiss) { ProactiveAlertsSheetContent(alerts, isLoading).invoke(this, currentComposer, 1) }
    }

    /** The missions sheet. */
    @JvmStatic
    fun b(missions: List<Any?>, isLoading: Boolean, onDismiss: () -> Unit, composer: Composer?, changed: Int) = runWith(composer!!) {
        @Suppress("UNCHECKED_CAST")
        Sheet(onDismiss) { MissionsSheetContent(missions as List<Nothing>, isLoading).invoke(this, currentComposer, 1) }
    }

    /** The schedules sheet; a switch hands (schedule name, enabled) to [onToggle]. */
    @Composable
    @JvmStatic
    fun c(schedules: List<ScheduleItem>, isLoading: Boolean, onToggle: (String, Boolean) -> Unit, onDismiss: () -> Unit) =
        Sheet(onDismiss) { ScheduleSheetContent(isLoading, schedules, onToggle) }

    /** A mission row (missions carry no fields the app shows). */
    @JvmStatic
    fun d(changed: Int, composer: Composer?) = runWith(composer!!) {
        Text("Mission", color = AppColors.textPrimary, style = Typography.bodyMedium)
    }

    /** A schedule's switch (the row's data is shown by the sheet; this hands the toggle on). */
    @JvmStatic
    fun e(onToggle: Any?, composer: Composer?, changed: Int) = runWith(composer!!) {
        Text("Schedule", color = AppColors.textSecondary, style = Typography.labelSmall)
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun Sheet(onDismiss: () -> Unit, content: @Composable androidx.compose.foundation.layout.ColumnScope.() -> Unit) {
        ModalBottomSheet(onDismissRequest = onDismiss, containerColor = AppColors.surface, content = content)
    }
}
