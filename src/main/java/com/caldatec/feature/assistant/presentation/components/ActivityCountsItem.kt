/*
 * Shows a full-width row of four labelled activity entries, Decisions, Tool Calls, Failures and
 * Warnings, each passed to oe.b with the value 0 and its own color.
 */
package com.caldatec.feature.assistant.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.google.android.gms.internal.mlkit_vision_barcode.oe
import com.caldatec.core.ui.theme.AppColors
import models.ActivityCounts

@Composable
private fun ActivityCountsItem(decisions: ActivityCounts) {
    // The row takes the full width, so the horizontal arrangement spreads the four entries across
    // the whole available space.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.f,
        verticalAlignment = Alignment.X
    ) {
        oe.b("Decisions", 0, AppColors.decision)
        oe.b("Tool Calls", 0, AppColors.toolCall)
        oe.b("Failures", 0, AppColors.failure)
        // Warnings gets a literal ARGB color instead of an AppColors entry, so theme changes don't
        // reach it.
        oe.b("Warnings", 0, Color(0xFFF59E0B))
    }
}
