package com.caldatec.feature.assistant.presentation.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/**
 * Restart lambda that composes [divider] again when its scope is invalidated.
 */
class PreviewContentLambda(
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // Setting bit 1 forces the restarted call to recompose, and the incoming flags are
        // ignored.
        divider(updateChangedFlags(changed or 1), composer)
    }
}
