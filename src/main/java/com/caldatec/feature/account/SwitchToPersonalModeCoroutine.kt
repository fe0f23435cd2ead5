/*
 * Switches the account to personal mode while processing is shown, and reports success through
 * handleSuccessAction with onSuccess and a fixed message.
 */
package com.caldatec.feature.account

import com.caldatec.core.common.ErrorResult
import com.caldatec.core.common.Success

suspend fun switchToPersonalModeCoroutine(
    viewModel: AccountSecurityViewModel,
    onSuccess: () -> Unit
) {
    viewModel.setProcessing(true)
    // Unlike mfaSetupCoroutine, this does not clear the error message first. A result that is
    // neither Success nor ErrorResult only resets processing.
    when (val result = viewModel.switchToPersonalModeUseCase.accountRepository.switchToPersonalMode()) {
        is Success -> viewModel.handleSuccessAction(
            mutation = result.data,
            onSuccess = onSuccess,
            successMessage = "Switched to personal mode"
        )

        is ErrorResult -> viewModel.setErrorMessage(
            result.exception.message
        )

        else -> Unit
    }
    viewModel.setProcessing(false)
}
