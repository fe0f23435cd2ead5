/*
 * Shows a chip's text as a themed label with horizontal and vertical padding taken from the app's
 * spacing tokens, so every chip keeps the same look and size.
 */
package com.caldatec.feature.assistant.presentation.components

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppDimens
import com.caldatec.core.ui.theme.Typography

@Composable
fun ChipLabel(chip: String) {
    // With maxLines set to 1, long chip text stays on one line and never wraps.
    Text(
        text = chip,
        style = Typography.bodyMedium,
        color = AppColors.textPrimary,
        maxLines = 1,
        modifier = Modifier.padding(
            horizontal = AppDimens.spacingLarge,
            vertical = AppDimens.spacingSmall
        )
    )
}
