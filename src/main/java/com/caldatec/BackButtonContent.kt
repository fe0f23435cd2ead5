/*
 * Draws the back control by passing onBack and DesktopLoginComposables.backIcon to y_2.g. It skips
 * that work when the flags show no change and the composer allows skipping.
 */
package com.caldatec

import androidx.compose.material3.y_2
import androidx.compose.runtime.Composer

class BackButtonContent(
    private val onBack: () -> Unit,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 11 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            y_2.g(onBack, null, false, null, null, DesktopLoginComposables.backIcon, composer, 196608, 30)
        }
    }
}
