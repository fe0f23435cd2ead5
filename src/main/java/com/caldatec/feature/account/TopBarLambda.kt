/*
 * Hands k1_2.b three functions, each made by i_2.b from a fixed key and a wrapper object.
 * InvitationsHeader and AccountTopBarContent2 wrap the view model, and AccountTopBarContent wraps
 * onBack.
 */
package com.caldatec.feature.account

import androidx.compose.material3.k1_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.i_2

internal class TopBarLambda(
    private val viewModel: AccountSecurityViewModel,
    private val onBack: () -> Unit,
) : (Composer, Int) -> Unit {
    override fun invoke(p0: Composer, p1: Int) {
        if (p1 and 0xb == 0x2 && p0.skipping) {
            p0.skipToGroupEnd()
        } else {
            // The three wrapper objects are created anew on every run that is not bypassed by the
            // check above, which applies when p1 masked by 0xb equals 0x2 and the composer reports
            // skipping.
            k1_2.b(
                i_2.b(p0, -1049018521, InvitationsHeader(
                    viewModel,
                )),
                null,
                i_2.b(p0, -1122603099, AccountTopBarContent(
                    onBack,
                )),
                i_2.b(p0, 1600651548, AccountTopBarContent2(
                    viewModel,
                )),
                null,
                null,
                p0,
                0xd86,
                0x72,
            )
        }
    }
}
