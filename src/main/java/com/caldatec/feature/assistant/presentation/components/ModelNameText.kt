/*
 * Shows a model's name, marked when it is the default, and wraps it as a composer-driven lambda
 * for the model menu.
 */
package com.caldatec.feature.assistant.presentation.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.caldatec.core.ui.theme.Typography
import assistant.ModelOption

@Composable
private fun ModelNameText(model: ModelOption) {
    // The suffix is added only for the default model, for example name "gpt" with isDefault true
    // shows "gpt (default)".
    Text(
        text = model.name + if (model.isDefault) " (default)" else "",
        style = Typography.bodyMedium
    )
}

/** ModelNameText as the model menu's item content. */
internal fun ModelNameTextContent(model: ModelOption): (Composer, Int) -> Unit = { composer, _ -> composed(composer) { ModelNameText(model) } }
