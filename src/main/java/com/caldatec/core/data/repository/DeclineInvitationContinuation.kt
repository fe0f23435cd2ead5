/*
 * Declines an invitation by id through the account API, with a reason that may be null, and
 * returns the call's result as is.
 */
package com.caldatec.core.data.repository

import com.caldatec.core.network.api.DeclineInvitationRequest

internal class DeclineInvitationContinuation(
    private val repository: AccountRepository,
    private val invitationId: Int,
    private val reason: String?,
) {
    suspend fun execute() = repository.accountApi.declineInvitation(
        DeclineInvitationRequest(invitationId = invitationId, reason = reason),
    )
}
