/*
 * Builds a composable lambda that renders a date range's label(), computed at each composition, in
 * the small label text style.
 */
package com.caldatec.feature.dashboard.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.caldatec.core.ui.theme.Typography
import com.caldatec.feature.dashboard.DateRange

internal fun RangeLabelText(range: DateRange): @Composable () -> Unit = {
    Text(
        text = range.label(),
        style = Typography.labelSmall
    )
}
