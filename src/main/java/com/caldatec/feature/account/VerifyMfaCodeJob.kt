/*
 * Verifies an MFA code with processing set for the whole call. A blank code, such as "   ",
 * becomes a local 400 ErrorResult without touching the repository. On Success it sets the success
 * message, clears the error, calls refreshSecurity and only then onSuccess; on ErrorResult only
 * the error message changes.
 */
package com.caldatec.feature.account

import com.caldatec.core.common.ApiException
import com.caldatec.core.common.ErrorResult
import com.caldatec.core.common.Success

suspend fun AccountSecurityViewModel.verifyMfaCodeJob(
    userId: Int?,
    challengeId: Int,
    code: String,
    onSuccess: () -> Unit,
) {
    setProcessing(true)
    val r = if (code.isBlank()) {
        ErrorResult(ApiException(400, "Verification code is required"))
    } else {
        // userId must be non-null whenever code is non-blank; a null here throws
        // NullPointerException before setProcessing(false) is reached.
        accountRepositoryHolder.accountRepository.verifyMfaCode(userId!!, challengeId, code)
    }
    when (r) {
        is Success -> {
            setSuccessMessage("MFA setup completed")
            setErrorMessage(null)
            refreshSecurity()
            onSuccess()
        }
        is ErrorResult -> {
            setErrorMessage(r.exception.message)
        }
        else -> {}
    }
    setProcessing(false)
}
