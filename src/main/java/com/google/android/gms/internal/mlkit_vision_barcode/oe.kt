package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import assistant.AssistantTelemetryToolStat
import assistant.Telemetry
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppDimens
import com.caldatec.core.ui.theme.Typography
import com.caldatec.feature.assistant.presentation.components.AssistantBottomSheetContent

/**
 * The assistant's telemetry composables, moved by R8 into this class: a the telemetry sheet, b a counter,
 * c a label/value row, d a tool's usage row.
 */
object oe {
    /** The telemetry sheet: period chips (reload through [onReload] with the days), totals, tools and failures. */
    @JvmStatic
    fun a(telemetry: Telemetry?, isLoading: Boolean, onReload: (Any?) -> Unit, onDismiss: () -> Unit, composer: Composer?, changed: Int) =
        runWith(composer!!) { TelemetrySheet(telemetry, isLoading, onReload, onDismiss) }

    /** A counter with its label in [color]. */
    @JvmStatic
    fun b(label: String, value: Int, color: Any?, composer: Composer?, changed: Int) =
        runWith(composer!!) { b(label, value, colorOf(color)) }

    /** A counter with its label in [color] (source form). */
    @Composable
    @JvmName("bComposable")
    fun b(label: String, value: Int, color: Color) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Text(value.toString(), color = color, fontWeight = FontWeight.Bold, style = Typography.title)
            Text(label, color = AppColors.textSecondary, style = Typography.labelSmall)
        }
    }

    /** A label and its value on one row. */
    @JvmStatic
    fun c(label: String, value: String, composer: Composer?, changed: Int) = runWith(composer!!) { c(label, value) }

    /** A label and its value on one row (source form). */
    @Composable
    @JvmName("cComposable")
    fun c(label: String, value: String) {
        Row(Modifier.fillMaxWidth().padding(vertical = 2.dp), horizontalArrangement = Arrangement.SpaceBetween) {
            Text(label, color = AppColors.textSecondary, style = Typography.bodyMedium)
            Text(value, color = AppColors.textPrimary, style = Typography.bodyMedium)
        }
    }

    /** One tool's calls, failures and success rate. */
    @JvmStatic
    fun d(tool: AssistantTelemetryToolStat, composer: Composer?, changed: Int) = runWith(composer!!) {
        Row(Modifier.fillMaxWidth().padding(vertical = AppDimens.spacingXs), horizontalArrangement = Arrangement.SpaceBetween) {
            Text(tool.toolName, color = AppColors.textPrimary, style = Typography.bodyMedium)
            Text(
                "${tool.calls} calls · ${tool.failed} failed · ${String.format("%.0f", tool.successRate * 100)}%",
                color = AppColors.textSecondary,
                style = Typography.labelSmall,
            )
        }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun TelemetrySheet(telemetry: Telemetry?, isLoading: Boolean, onReload: (Any?) -> Unit, onDismiss: () -> Unit) {
        val selectedPeriod = remember { mutableStateOf<Any?>(telemetry?.periodDays ?: 7) }
        val expandedDecisionId = remember { mutableStateOf<Any?>(null) }
        ModalBottomSheet(onDismissRequest = onDismiss, containerColor = AppColors.surface) {
            AssistantBottomSheetContent(isLoading, telemetry, onReload, selectedPeriod, expandedDecisionId)
                .invoke(this, currentComposer, 1)
        }
    }
}
