/*
 * Removes the given social login method through the repository while processing is flagged, and
 * then reports either success with a fixed message or the error's message.
 */
package com.caldatec.feature.account

import com.caldatec.core.common.ErrorResult
import com.caldatec.core.common.Success

internal suspend fun AccountSecurityViewModel.loginWithProviderContinuation(
    provider: String,
    onSuccess: () -> Unit,
) {
    setProcessing(true)
    when (
        val result = removeSocialMethodUseCase.accountRepository.removeSocialMethod(provider)
    )
    {
        is Success -> {
            handleSuccessAction(result.data, onSuccess, "Login method removed")
        }

        is ErrorResult -> {
            setErrorMessage(result.exception.message)
        }

        else -> {}
    }
    // Runs after every branch, so processing is cleared on success, on error and on any other
    // result type.
    setProcessing(false)
}
