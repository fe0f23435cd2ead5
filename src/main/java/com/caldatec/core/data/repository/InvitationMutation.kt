/*
 * Sends a mutation request for one invitation id through the account API and returns that call's
 * result unchanged.
 */
package com.caldatec.core.data.repository

import com.caldatec.core.network.api.InvitationMutationRequest

class InvitationMutation(
    private val repository: AccountRepository,
    private val invitationId: Int,
) {
    suspend fun send() = repository.accountApi.mutateInvitation(
        request = InvitationMutationRequest(invitationId = invitationId),
    )
}
