/*
 * Renders a card-like column of telemetry totals: a bold heading, a small gap, then five label and
 * value rows passed to oe.c. Each number is formatted into a string first, with a unit added where
 * it applies. TelemetrySummaryItem wraps TelemetryCard as a lambda taking a LazyItemScope, a
 * Composer and a change mask, so the summary can be placed as an item in a lazy list.
 */
package com.caldatec.feature.assistant.presentation.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import com.google.android.gms.internal.mlkit_vision_barcode.oe
import com.caldatec.core.ui.theme.AppDimens
import com.caldatec.core.ui.theme.Typography
import assistant.Telemetry

@Composable
private fun TelemetryCard(telemetry: Telemetry) {
    Column(modifier = Modifier.padding(AppDimens.paddingMedium)) {
        Text(
            text = "Telemetry Summary",
            fontWeight = FontWeight.U,
            style = Typography.bodyLarge
        )

        Spacer(
            modifier = Modifier.height(AppDimens.spacingSmall)
        )

        val summary = telemetry.summary
        // successRate is a fraction scaled to a percentage with one decimal, so 0.953 gives
        // "95.3"; String.format uses the default locale, so the separator may be a comma.
        var formatted = String.format("%.1f", summary.successRate * 100)
        oe.c("Total calls", summary.totalCalls.toString())
        oe.c("Success rate", formatted + "%")

        // The average is rounded to a whole number of milliseconds, so 1234.6 gives "1235ms".
        formatted = String.format("%.0f", summary.avgDurationMs)
        oe.c("Avg duration", formatted + "ms")
        // The P95 value is shown through toString with no rounding.
        oe.c("P95 duration", summary.p95DurationMs.toString() + "ms")

        // Cost keeps four decimals behind a dollar sign, so 0.012345 gives "$0.0123".
        formatted = String.format("%.4f", summary.estimatedCost)
        oe.c("Est. cost", "$" + formatted)
    }
}

/** The telemetry's totals, as the telemetry sheet's item. */
class TelemetrySummaryItem(private val telemetry: Telemetry) : (androidx.compose.foundation.lazy.LazyItemScope, androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(scope: androidx.compose.foundation.lazy.LazyItemScope, composer: androidx.compose.runtime.Composer, changed: Int) =
        composed(composer) { TelemetryCard(telemetry) }
}
