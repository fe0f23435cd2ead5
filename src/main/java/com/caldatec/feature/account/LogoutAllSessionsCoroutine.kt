/*
 * Coroutine body for the logout-all action. It sets processing on and sends RequestEmptyBody
 * through the view model's account repository. On Success it passes the AccountMutation, onSuccess
 * and "All sessions logged out" to handleSuccessAction; on ErrorResult it reports the exception
 * message.
 */
package com.caldatec.feature.account

import com.caldatec.core.common.AccountMutation
import com.caldatec.core.common.ErrorResult
import com.caldatec.core.common.Success
import com.caldatec.core.data.repository.RequestEmptyBody
import kotlinx.coroutines.CoroutineScope

class LogoutAllSessionsCoroutine(
    private val viewModel: AccountSecurityViewModel,
    private val onSuccess: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        viewModel.setProcessing(true)
        val repository = viewModel.accountRepositoryHolder.accountRepository
        when (val result = repository.executeRequest(RequestEmptyBody(repository, null))) {
            is Success -> viewModel.handleSuccessAction(result.data as AccountMutation, onSuccess, "All sessions logged out")
            is ErrorResult -> viewModel.setErrorMessage(result.exception.message)
            else -> {}
        }
        // Runs after every result type, including results that are neither Success nor ErrorResult
        // and change nothing else.
        viewModel.setProcessing(false)
    }
}
