/*
 * Shows a provider's name as a small label in the provider label color with a different font
 * weight.
 */
package com.caldatec.feature.assistant.presentation.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.Typography

@Composable
private fun ProviderNameText(provider: String) {
    Text(
        text = provider,
        style = Typography.labelSmall.copy(
            color = AppColors.providerLabel,
            fontWeight = FontWeight.V
        )
    )
}
