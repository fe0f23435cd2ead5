/*
 * Submits the chosen MFA method and trimmed code through accountRepository.runScoped, setting busy
 * and clearing the old error first. A Success hands its value and onLoginComplete to
 * onMfaSetupResponse, an ErrorResult shows its exception message, and any other result only ends
 * the busy state.
 */
package com.caldatec.feature.account

import com.caldatec.core.common.ErrorResult
import com.caldatec.core.common.Success

suspend fun MfaSetupViewModel.submitMfaSetupJob(
    code: String,
    onLoginComplete: () -> Unit,
) {
    setBusy(true)
    setErrorMessage(null)
    val method = selectedMethod.value
    // With no method chosen, the repository is never called; busy is reset here because the early
    // return skips the final setBusy(false).
    if (method == null) {
        setErrorMessage("Choose an MFA method")
        setBusy(false)
        return
    }

    val r = accountRepository.runScoped(
        method = method,
        code = code.trim(),
    )
    when (r) {
        is Success -> {
            val data = r.value
            onMfaSetupResponse(data, onLoginComplete)
        }
        is ErrorResult -> {
            setErrorMessage(r.exception.message)
        }
        else -> Unit
    }
    setBusy(false)
}
