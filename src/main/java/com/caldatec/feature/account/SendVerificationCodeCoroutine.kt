/*
 * Sends an MFA verification code by SMS or email: it sets busy and clears errors first, stores the
 * setup response and a status message on success or the error text on failure, then clears busy.
 */
package com.caldatec.feature.account

import com.caldatec.core.common.ApiException
import com.caldatec.core.common.ErrorResult
import com.caldatec.core.common.Success
import com.caldatec.core.network.api.MfaSetupMethodResponse

internal suspend fun sendVerificationCodeCoroutine(
    viewModel: AccountSecurityViewModel2,
    method: String,
    contact: String,
) {
    viewModel.setBusy(true)
    viewModel.setErrorMessage(null)
    val result =
        if (method == "sms") {
            // A blank phone number fails locally with a 400 error, and no repository call is made.
            if (contact.isBlank()) {
                ErrorResult(
                    ApiException(
                        status = 400,
                        message = "Phone number is required",
                    ),
                )
            } else {
                viewModel.accountRepository.runScoped(
                    method = "sms",
                    phoneNumber = contact.trim(),
                )
            }
        } else {
            // Any method other than "sms" takes the email path, and a blank address is passed as
            // null.
            viewModel.accountRepository.runScoped(
                method = "email",
                email = contact.trim().takeIf { it.isNotBlank() },
            )
        }
    when (result) {
        is Success -> {
            viewModel.setMfaSetupResponse(result.value)
            viewModel.statusMessage.value = "Verification code sent"
        }

        is ErrorResult -> viewModel.setErrorMessage(result.exception.message)
        else -> Unit
    }
    viewModel.setBusy(false)
}
