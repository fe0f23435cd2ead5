/*
 * Builds a click handler that launches acceptance of one invitation in the view model's coroutine
 * scope.
 */
package com.caldatec.feature.account

import androidx.lifecycle.viewModelScope
import com.caldatec.core.network.api.AccountInvitation
import kotlinx.coroutines.launch

internal fun AcceptInvitationAction(
    viewModel: AccountSecurityViewModel,
    invite: AccountInvitation,
    onShellRefresh: () -> Unit
): () -> Unit = {
    viewModel.viewModelScope.launch {
        // Only the invitation id is passed on, and the shell refresh is wrapped together with the
        // view model.
        AcceptInvitationSuspend(viewModel, invite.id, RefreshShellLambda(viewModel, onShellRefresh))
    }
}
