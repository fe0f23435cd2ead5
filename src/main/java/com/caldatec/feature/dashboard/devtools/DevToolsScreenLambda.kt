package com.caldatec.feature.dashboard.devtools

import androidx.compose.runtime.Composer

import com.google.android.gms.internal.mlkit_vision_barcode.qf

/**
 * Restart lambda that composes the dev tools screen again with the same arguments.
 */
class DevToolsScreenLambda(
    private val onBack: () -> Unit,
    private val viewModel: DevToolsViewModel,
    private val changed: Int,
    private val defaultBits: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        // Bit 0 is always set on the stored changed value before s_2.R, and the flags argument is
        // not used.
        qf.a(onBack, viewModel, composer, androidx.compose.runtime.s_2.R(changed or 1), defaultBits)
    }
}
