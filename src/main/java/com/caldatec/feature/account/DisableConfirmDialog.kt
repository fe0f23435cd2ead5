/*
 * Renders a TextButton showing sectionLambda08 whose click only sets showDisableConfirm to false,
 * so any reader of that shared state sees false on its next recomposition. The skip check on p2
 * runs before composed(p1), so a skipped call never enters it.
 */
package com.caldatec.feature.account

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

internal class DisableConfirmDialog(

    private val showDisableConfirm: MutableState<Boolean>,

) : Function2<Composer, Int, Unit> {

    override fun invoke(p1: Composer, p2: Int) {

        if ((p2 and 0xb) == 0x2 && p1.skipping) {

            p1.skipToGroupEnd()

        } else {

            composed(p1) { TextButton(

                onClick = { showDisableConfirm.value = false },

                content = androidx.compose.material3.uncheckedCast(AccountSectionComposables.sectionLambda08),

            ) }

        }

    }

}
