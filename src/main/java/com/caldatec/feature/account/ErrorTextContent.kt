/*
 * Shows an error string as small text in the theme's error color, with small padding around it, so
 * it reads as an inline validation message.
 */
package com.caldatec.feature.account

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppDimens
import com.caldatec.core.ui.theme.AppTypography

@Composable
private fun ErrorTextContent(error: String) {
    Text(
        text = error,
        modifier = Modifier.padding(AppDimens.paddingSmall),
        style = AppTypography.bodySmall,
        color = AppColors.error
    )
}
