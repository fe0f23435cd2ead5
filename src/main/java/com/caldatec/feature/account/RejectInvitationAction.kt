/*
 * Callable rejecting one invitation by id through the view model, with a fixed reason and an empty
 * completion callback.
 */
package com.caldatec.feature.account

import com.caldatec.core.network.api.AccountInvitation

internal class RejectInvitationAction(
    private val viewModel: AccountSecurityViewModel,
    private val invite: AccountInvitation,
) : () -> Unit {
    override fun invoke() {
        viewModel.rejectInvitation(invite.id, "No reason provided") {}
    }
}
