/*
 * Draws a date filter's own label in small text, bold when this filter is the selected one and
 * normal weight otherwise, for a chip's label slot.
 */
package com.caldatec.feature.sales.receipts

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import com.caldatec.core.ui.theme.Typography

internal class FilterChipLabel(
    private val filter: DateFilter,
    private val isSelected: Boolean
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(
            text = filter.label,
            fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal,
            style = Typography.labelSmall
        )
    }
}
