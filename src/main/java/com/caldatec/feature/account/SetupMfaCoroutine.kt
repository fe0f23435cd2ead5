/*
 * Submits an MFA method setup with a verification code and turns the result into view model state.
 * The processing flag brackets the whole call, and the repository request runs on the IO
 * dispatcher. Only a completed setup, one that returns backup codes, refreshes security data and
 * calls onSuccess.
 */
package com.caldatec.feature.account

import com.caldatec.core.common.ErrorResult
import com.caldatec.core.common.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun SetupMfaCoroutine(
    viewModel: AccountSecurityViewModel,
    method: String,
    contact: String,
    code: String,
    onSuccess: () -> Unit
) {
    viewModel.setProcessing(true)
    // The contact fills phoneNumber for "sms", emailAddress for "email", and neither field for any
    // other method.
    val phoneNumber = if (method == "sms") contact else null
    val emailAddress = if (method == "email") contact else null
    when (
        val result = withContext(Dispatchers.IO) {
            viewModel.accountRepositoryHolder.accountRepository.setupMfaMethod(
                method = method,
                phoneNumber = phoneNumber,
                emailAddress = emailAddress,
                verificationCode = code
            )
        }
    ) {
        is Success -> {
            val response = result.data
            viewModel.mfaSetupResponse.value = response
            viewModel.backupCodes.value = response.backupCodes
            viewModel.setSuccessMessage(
                when {
                    // Backup codes take precedence over a challenge id, so a response with both
                    // reads as completed.
                    response.backupCodes.isNotEmpty() -> "MFA setup completed"
                    response.challengeId != null -> "Verification code sent"
                    else -> "MFA setup loaded"
                }
            )
            viewModel.setErrorMessage(null)
            if (response.backupCodes.isNotEmpty()) {
                viewModel.refreshSecurity()
                onSuccess()
            }
        }
        is ErrorResult -> viewModel.setErrorMessage(result.exception.message)
        else -> {}
    }
    viewModel.setProcessing(false)
}
