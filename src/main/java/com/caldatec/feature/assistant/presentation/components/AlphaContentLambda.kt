/*
 * Holds the alpha, the modifier and the flags from an earlier call. When invoked with a composer,
 * it calls qe.b with them again and passes the captured changed flags, with their lowest bit set,
 * through updateChangedFlags.
 */
package com.caldatec.feature.assistant.presentation.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.google.android.gms.internal.mlkit_vision_barcode.qe

/**
 * Restart lambda that composes the alpha-driven content again when its scope is invalidated.
 */
class AlphaContentLambda(
    private val alpha: Float,
    private val modifier: Modifier,
    private val changed: Int,
    private val defaultFlags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        qe.b(
            alpha,
            modifier,
            composer,
            updateChangedFlags(changed or 1),
            defaultFlags,
        )
    }
}
