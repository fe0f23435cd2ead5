/*
 * Holds onStartPrompt, the modifier and the flags from an earlier WelcomeScreen call and replays
 * them when invoked. The captured changed flags, with their lowest bit set, pass through
 * updateChangedFlags in place of the flags given to invoke.
 */
package com.caldatec.feature.assistant.presentation.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

/**
 * Restart lambda that composes [WelcomeScreen] again when its scope is invalidated.
 */
class StartPromptLambda(
    private val onStartPrompt: (String) -> Unit,
    private val modifier: Modifier,
    private val changed: Int,
    private val defaultFlags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        WelcomeScreen(
            onStartPrompt,
            modifier,
            composer,
            updateChangedFlags(changed or 1),
            defaultFlags,
        )
    }
}
