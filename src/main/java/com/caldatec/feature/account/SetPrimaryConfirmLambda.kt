/*
 * Passes y_2.n a remembered HideSetPrimaryConfirmAction built around showSetPrimaryConfirm, with
 * AccountSectionComposables.sectionLambda06 as a further argument.
 */
package com.caldatec.feature.account

import androidx.compose.material3.y_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

internal class SetPrimaryConfirmLambda(
    private val showSetPrimaryConfirm: MutableState<Boolean>,
) : (Composer, Int) -> Unit {
    override fun invoke(p0: Composer, p1: Int) {
        if (p1 and 0xb == 0x2 && p0.skipping) {
            p0.skipToGroupEnd()
        } else {
            // The action is rebuilt only when changed reports a different showSetPrimaryConfirm or
            // nothing is stored yet. Otherwise each recomposition reuses the stored instance.
            p0.startReplaceableGroup(-1104588514)
            val changed = p0.changed(showSetPrimaryConfirm)
            var rememberedValue = p0.rememberedValue()
            if (changed || rememberedValue == Composer.Empty) {
                rememberedValue = HideSetPrimaryConfirmAction(
                    showSetPrimaryConfirm,
                )
                p0.updateRememberedValue(rememberedValue)
            }
            p0.endReplaceableGroup()
            @Suppress("UNCHECKED_CAST")
            y_2.n(
                rememberedValue as () -> Unit,
                null,
                false,
                null,
                null,
                null,
                null,
                null,
                null,
                AccountSectionComposables.sectionLambda06,
                p0,
                805306368,
                0x1fe,
            )
        }
    }
}
