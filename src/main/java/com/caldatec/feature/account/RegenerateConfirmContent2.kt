/*
 * Composable content that passes y_2.n a cached HideRegenerateConfirmAction for
 * showRegenerateConfirm, with AccountSectionComposables.sectionLambda12 as content.
 */
package com.caldatec.feature.account

import androidx.compose.material3.y_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.cache

class RegenerateConfirmContent2(private val showRegenerateConfirm: MutableState<Boolean>) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 11) == 2 && composer.skipping) { composer.skipToGroupEnd() }
        else { y_2.n(
            composer.cache(composer.changed(showRegenerateConfirm)) { HideRegenerateConfirmAction(showRegenerateConfirm) },
            null, false, null, null, null, null, null, null,
            AccountSectionComposables.sectionLambda12,
            composer, 805306368, 510,
        ) }
    }
}
