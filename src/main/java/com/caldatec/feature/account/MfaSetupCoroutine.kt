/*
 * Skips MFA setup through the repository, showing busy and clearing the error first.
 */
package com.caldatec.feature.account

import com.caldatec.core.common.ErrorResult
import com.caldatec.core.common.Success

suspend fun mfaSetupCoroutine(
    viewModel: AccountDataLoader,
    onLoginComplete: () -> Unit
) {
    viewModel.setBusy(true)
    viewModel.setErrorMessage(null)
    // On Success, the data and onLoginComplete go to onMfaSetupResponse; on ErrorResult, the
    // exception message is stored. Other results are ignored, and busy is reset after whichever
    // branch ran.
    when (val result = viewModel.accountRepository.skipMfaSetup()) {
        is Success -> viewModel.onMfaSetupResponse(
            data = result.data,
            onLoginComplete = onLoginComplete
        )

        is ErrorResult -> viewModel.setErrorMessage(
            result.exception.message
        )

        else -> Unit
    }
    viewModel.setBusy(false)
}
