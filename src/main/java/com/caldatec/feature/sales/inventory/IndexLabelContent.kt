/*
 * Renders a one-based number label centred in a box, coloured by whether the entry is active;
 * callers pass the zero-based index.
 */
package com.caldatec.feature.sales.inventory

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.font.FontWeight
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.Typography

internal class IndexLabelContent(private val index: Int, private val isActive: Boolean) {

    @Composable
    operator fun invoke() {
        Box(contentAlignment = Alignment.Center) {
            Text(
                text = (index + 1).toString(),
                color = if (isActive) AppColors.OnPrimary else AppColors.TextMuted,
                fontWeight = FontWeight.U,
                style = Typography.Label,
            )
        }
    }
}
