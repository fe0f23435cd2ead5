/*
 * Compose lambda that skips when the composer reports unchanged input, and otherwise calls y_2.g
 * with onBack and SnapCheckScreenComposables.lambda1.
 */
package com.caldatec.feature.snapcheck

import androidx.compose.material3.y_2
import androidx.compose.runtime.Composer

internal class SnapCheckTopBar(
    private val onBack: () -> Unit,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        // Nothing changed since the last composition: reuse the previous output.
        if ((flags and 0xB) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        y_2.g(
            onBack,
            null,
            false,
            null,
            null,
            SnapCheckScreenComposables.lambda1,
            composer,
            196608,
            30,
        )
    }
}
