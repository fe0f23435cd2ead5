/*
 * Builds the top bar from DesktopLoginComposables.topBarTitle, a modifier from p1_2.g(Modifier,
 * 56f) and a BackButtonContent holding the same onBack. The bar's back control therefore calls
 * whichever callback this class was given.
 */
package com.caldatec

import androidx.compose.foundation.layout.p1_2
import androidx.compose.material3.k1_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.i_2
import androidx.compose.ui.Modifier

class TopBarContent(
    private val onBack: () -> Unit,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 11 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            k1_2.b(DesktopLoginComposables.topBarTitle, p1_2.g(Modifier, 56f), i_2.b(composer, -246579083, BackButtonContent(onBack)), null, null, null, composer, 0x1b6, 0x78)
        }
    }
}
