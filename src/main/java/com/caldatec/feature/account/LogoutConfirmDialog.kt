/*
 * Renders a TextButton with detailLambda13 as its content; the click only sets showLogoutConfirm
 * to false, so readers of that shared state see false on the next recomposition and no other
 * action is taken. The skip check sits inside composed(p1).
 */
package com.caldatec.feature.account

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

internal class LogoutConfirmDialog(

    private val showLogoutConfirm: MutableState<Boolean>,

) : Function2<Composer, Int, Unit> {

    override fun invoke(p1: Composer, p2: Int) = composed(p1) {

        if ((p2 and 0xb) == 0x2 && p1.skipping) {

            p1.skipToGroupEnd()

        } else {

            TextButton(

                onClick = { showLogoutConfirm.value = false },

                content = androidx.compose.material3.uncheckedCast(AccountDetailComposables.detailLambda13),

            )

        }

    }

}
