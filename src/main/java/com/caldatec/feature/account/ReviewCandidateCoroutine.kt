/*
 * Marks one duplicate candidate as reviewed through the account repository, with processing state
 * set around the call.
 */
package com.caldatec.feature.account

import com.caldatec.core.common.ErrorResult
import com.caldatec.core.common.Success

class ReviewCandidateCoroutine(
    private val viewModel: AccountSecurityViewModel,
    private val candidateId: Int,
    private val onSuccess: NoArgAction,
) : suspend () -> Unit {
    override suspend fun invoke() {
        // Processing is turned on before the request and off after it, whether it succeeds, fails
        // or matches neither branch.
        viewModel.setProcessing(true)
        // On success, handleSuccessAction gets the data, onSuccess and a fixed message; on failure
        // only the exception message is passed on.
        when (val result = viewModel.loadAccountUseCase.accountRepository.reviewDuplicate(candidateId)) {
            is Success -> viewModel.handleSuccessAction(result.data, onSuccess, "Duplicate reviewed")
            is ErrorResult -> viewModel.setErrorMessage(result.exception.message)
            else -> {}
        }
        viewModel.setProcessing(false)
    }
}
