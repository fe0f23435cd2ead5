/*
 * Holds the four text fields, the modifier and the flags from an earlier showDetails call, so
 * invoking it with a composer draws the same details again.
 */
package com.caldatec.feature.assistant.presentation.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

/**
 * Restart lambda that composes [showDetails] again when its scope is invalidated.
 */
class DetailsCardLambda(
    private val code: String,
    private val provider: String,
    private val model: String,
    private val reason: String,
    private val modifier: Modifier,
    private val changed: Int,
    private val defaultFlags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        flags: Int,
    ) {
        // The changed flags are the captured ones with the lowest bit set by the or, then passed
        // through updateChangedFlags.
        showDetails(
            code,
            provider,
            model,
            reason,
            modifier,
            composer,
            updateChangedFlags(changed or 1),
            defaultFlags,
        )
    }
}
