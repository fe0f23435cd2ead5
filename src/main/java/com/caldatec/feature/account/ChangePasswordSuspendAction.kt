/*
 * Checks a password change locally, sends it through the account repository only when every local
 * rule passes, and reports the outcome to the view model. Processing is switched on first and off
 * last, and a success or error message is set in between.
 */
package com.caldatec.feature.account

import com.caldatec.core.common.AccountMutation
import com.caldatec.core.common.ApiException
import com.caldatec.core.common.ErrorResult
import com.caldatec.core.common.Success
import com.caldatec.core.data.repository.ChangePasswordContinuation

internal suspend fun changePasswordSuspendAction(
    viewModel: AccountSecurityViewModel,
    currentPassword: String,
    newPassword: String,
    confirmPassword: String,
    onSuccess: () -> Unit,
) {
    viewModel.setProcessing(true)
    val accountRepository = viewModel.loadAccountUseCase.accountRepository
    // Rules are checked in order and only the first failure is reported. For "pw", "short",
    // "short" the blank check passes and the 5-character new password fails, so the mismatch check
    // never runs.
    val result = if (currentPassword.isBlank()) {
        ErrorResult(ApiException(400, "Current password is required", null))
    } else if (newPassword.length < 8) {
        ErrorResult(ApiException(400, "New password must be at least 8 characters", null))
    } else if (newPassword != confirmPassword) {
        ErrorResult(ApiException(400, "Passwords do not match", null))
    } else {
        accountRepository.executeRequest(
            ChangePasswordContinuation(
                accountRepository = accountRepository,
                currentPassword = currentPassword,
                newPassword = newPassword,
                completion = null,
            ),
        )
    }
    if (result is Success) {
        val accountMutation = result.data as AccountMutation
        // A failure while clearing biometric credentials is swallowed, so the success message and
        // onSuccess still go through.
        try {
            viewModel.biometricCredentialManager.clear()
        } catch (ignored: Exception) {
            /* ignored */
        }
        viewModel.handleSuccessAction(
            mutation = accountMutation,
            onSuccess = onSuccess,
            message = "Password changed successfully",
        )
    } else if (result is ErrorResult) {
        viewModel.setErrorMessage(result.exception.message)
    }
    viewModel.setProcessing(false)
}
