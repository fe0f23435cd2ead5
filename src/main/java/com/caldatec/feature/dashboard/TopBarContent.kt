/*
 * Fills the top bar's navigation slot by calling y_2.g with onBack and TopBarIcons.backIcon unless
 * the composer can skip.
 */
package com.caldatec.feature.dashboard

import androidx.compose.runtime.Composer

class TopBarContent(
    private val onBack: () -> Unit
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // Skip when nothing changed since the last composition
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // onBack is fixed at construction, so changing the handler needs a new instance.
            androidx.compose.material3.y_2.g(onBack, null, false, null, null, TopBarIcons.backIcon, composer, 196608, 30)
        }
    }
}
