/*
 * Draws one piece of label text in the secondary text color and label typography, with no layout
 * or state of its own.
 */
package com.caldatec.feature.sales.inventory

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppTypography

/**
 * Label text in the secondary text color.
 */
internal class LabelTextContent(
    private val text: String,
) {
    @Composable
    operator fun invoke() {
        Text(
            text = text,
            color = AppColors.TextSecondary,
            style = AppTypography.Label,
        )
    }
}
