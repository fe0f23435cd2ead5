/*
 * Compose lambda that skips when the composer reports unchanged input, and otherwise calls y_2.n
 * with a reference to the view model's hideRejectDialog and SnapCheckScreenComposables.lambda15,
 * passing fixed integer constants.
 */
package com.caldatec.feature.snapcheck

import androidx.compose.material3.y_2
import androidx.compose.runtime.Composer

internal class SnapCheckRejectDialog(
    private val viewModel: SnapCheckViewModel,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        // Nothing changed since the last composition: reuse the previous output.
        if ((flags and 0xB) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        // The bound reference calls hideRejectDialog on this same viewModel instance.
        y_2.n(
            viewModel::hideRejectDialog,
            null,
            false,
            null,
            null,
            null,
            null,
            null,
            null,
            SnapCheckScreenComposables.lambda15,
            composer,
            805306368,
            510,
        )
    }
}
