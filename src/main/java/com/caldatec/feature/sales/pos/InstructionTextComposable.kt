package com.caldatec.feature.sales.pos

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.caldatec.core.ui.theme.AppColors

/**
 * Renders the given text in the primary text color.
 */
fun instructionTextComposable(
    text: String
): @Composable () -> Unit = {
    Text(
        text,
        color = AppColors.textPrimary
    )
}
