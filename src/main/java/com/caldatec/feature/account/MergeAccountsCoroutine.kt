package com.caldatec.feature.account

import com.caldatec.core.common.AccountMutation
import com.caldatec.core.common.ErrorResult
import com.caldatec.core.common.Success

/**
 * Merges the candidate account into the current one, keeping the loading state set while the request runs.
 *
 * @property viewModel The [AccountSecurityViewModel] instance providing the account use case.
 * @property candidateId The candidate account identifier to merge.
 * @property onSuccess Callback invoked when the merge succeeds.
 */
class MergeAccountsCoroutine(private val viewModel: AccountSecurityViewModel, private val candidateId: Int, private val onSuccess: () -> Unit) {
    suspend fun run() {
        // Loading is set before the request and cleared after it for both success and error
        // results.
        viewModel.setLoading(true)
        val result = viewModel.accountUseCase.execute(candidateId)
        // The success payload is cast to AccountMutation; a result that is neither Success nor
        // ErrorResult changes nothing but loading.
        if (result is Success) { viewModel.applyMutation(result.data as AccountMutation, onSuccess, "Accounts merged") }
        else if (result is ErrorResult) { viewModel.showError(result.exception.message) }
        viewModel.setLoading(false)
    }
}
