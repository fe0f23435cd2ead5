package com.caldatec.feature.assistant.presentation.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.caldatec.core.ui.theme.Typography
import assistant.ModelOption

@Composable
private fun ModelNameText(model: ModelOption) {
    // A default model gets a suffix, so "X" shows as "X (default)".
    Text(
        text = model.name + if (model.isDefault) " (default)" else "",
        style = Typography.bodyMedium
    )
}
