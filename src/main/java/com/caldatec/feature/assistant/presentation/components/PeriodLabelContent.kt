/*
 * Builds a composable label that shows the day count followed by "d", so 7 becomes "7d", in label
 * typography.
 */
package com.caldatec.feature.assistant.presentation.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.caldatec.core.ui.theme.Typography

fun PeriodLabelContent(
    period: Int,
): @Composable () -> Unit =
    {
        Text(
            "${period}d",
            style = Typography.label,
        )
    }
