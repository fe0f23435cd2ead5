/*
 * Fetches invitations through the repository held by the view model's load-account use case,
 * running LoadInvitationsSuspend on the IO dispatcher, then passes the resulting DataState to
 * handleInvitations with no accepted invitations.
 */
package com.caldatec.feature.account

import com.caldatec.core.common.DataState
import com.caldatec.core.data.repository.AccountRepository
import com.caldatec.core.data.repository.LoadInvitationsSuspend
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend inline fun LoadProfileCoroutine(viewModel: AccountSecurityViewModel) {
    val accountRepository: AccountRepository = viewModel.loadAccountUseCase.accountRepository
    val result: DataState = withContext(Dispatchers.IO) {
        LoadInvitationsSuspend(accountRepository = accountRepository)
    }
    viewModel.handleInvitations(result = result, invitationsAccepted = null)
}
