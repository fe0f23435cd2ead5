/*
 * Supplies column content that lists invitations from viewModel.invitations, which is read fresh
 * on each run. Each invitation goes to je.e with an AcceptInvitationAction, which also carries
 * onShellRefresh, and a RejectInvitationAction, which does not.
 */
package com.caldatec.feature.account

import com.caldatec.core.network.api.AccountInvitation

class InvitationListContent(
    private val viewModel: AccountSecurityViewModel,
    private val onShellRefresh: () -> Unit
) : Function3<androidx.compose.foundation.layout.ColumnScope, androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(
        PremiumProfileScreen: androidx.compose.foundation.layout.ColumnScope,
        composer: androidx.compose.runtime.Composer,
        changed: Int
    ) {
        // Nothing changed and the composer may skip this group.
        if (changed and 0x51 == 0x10 && (composer as androidx.compose.runtime.Composer).D()) {
            composer.P()
            return
        }

        val invitations: List<AccountInvitation> = viewModel.invitations.value
        val viewModel = viewModel
        val onShellRefresh = onShellRefresh

        // An empty list emits nothing. Otherwise a b_2.d call with a p1_2.g modifier of 12 follows
        // each invitation, the last one included, so three invitations produce three such calls.
        invitations.forEach { invitation ->
            com.google.android.gms.internal.mlkit_vision_barcode.je.e(
                invitation,
                AcceptInvitationAction(viewModel, invitation, onShellRefresh),
                RejectInvitationAction(viewModel, invitation),
                composer,
                8
            )
            androidx.compose.foundation.layout.b_2.d(
                composer,
                androidx.compose.foundation.layout.p1_2.g(androidx.compose.ui.o_2.c, 12)
            )
        }
    }
}
