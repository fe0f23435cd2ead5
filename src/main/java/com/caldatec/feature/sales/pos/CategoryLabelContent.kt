/*
 * Builds a single-line text label for a category chip whose look depends on whether the chip is
 * selected.
 */
package com.caldatec.feature.sales.pos

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppColors3
import com.caldatec.core.ui.theme.AppDimens
import com.caldatec.core.ui.theme.AppTypography

/**
 * Returns the composable lambda instead of drawing it, so the caller chooses where it goes.
 * isSelected and category are captured when the lambda is built. Selection switches the text color
 * and the font weight together. Horizontal padding comes from AppDimens and vertical padding from
 * AppColors3.
 */
internal fun CategoryLabelContent(
    isSelected: Boolean,
    category: String,
): @Composable () -> Unit = {
    Text(
        category,
        style = AppTypography.labelSmall,
        color = if (isSelected) AppColors.SelectedText else AppColors.UnselectedText,
        fontWeight = if (isSelected) androidx.compose.ui.text.font.v.V else androidx.compose.ui.text.font.v.T,
        modifier = Modifier.padding(horizontal = AppDimens.ChipPaddingHorizontal, vertical = AppColors3.ChipPaddingVertical),
        maxLines = 1,
    )
}
