/*
 * Callable in the (Composer, Int) shape that ignores its own Int argument and forwards the
 * captured changed value, with its lowest bit forced on by or 1, together with the composer.
 */
package com.caldatec.feature.account

internal class ChangedFlagComposable(private val changed: Int) : (androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(composer: androidx.compose.runtime.Composer, ignored: Int) {
        com.google.android.gms.internal.mlkit_vision_barcode.ge.n(androidx.compose.runtime.s_2.R(this.changed or 1), composer)
    }
}
