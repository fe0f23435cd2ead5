/*
 * Content for the model selector that shows the chosen model's name on one line in small label
 * style.
 */
package com.caldatec.feature.assistant.presentation.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import com.caldatec.core.ui.theme.Typography
import assistant.ModelOption

class SelectedModelLabel(private val selectedModel: ModelOption?) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // A null selection, or a null displayName(), falls back to the prompt "Select model".
            val modelLabel = selectedModel?.displayName() ?: "Select model"
            composed(composer) { Text(
                text = modelLabel,
                maxLines = 1,
                style = Typography.labelSmall
            ) }
        }
    }
}
