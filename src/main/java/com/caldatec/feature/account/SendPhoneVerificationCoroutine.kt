/*
 * Loads an MFA setup for a normalized contact on the IO dispatcher while the view model's loading
 * flag is set, then stores either the response or the error message. The overload below only wraps
 * that suspend call as a CoroutineScope block.
 */
package com.caldatec.feature.account

import com.caldatec.core.common.ErrorResult
import com.caldatec.core.common.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun SendPhoneVerificationCoroutine(viewModel: AccountSecurityViewModel2, normalized: String) {
    viewModel.isLoading.value = true
    val result = withContext(Dispatchers.IO) {
        viewModel.accountRepository.loadMfaSetup(normalized)
    }
    // Results that are neither Success nor ErrorResult leave state unchanged apart from the
    // loading flag.
    when (result) {
        is Success -> viewModel.setMfaSetupResponse(result.data)
        is ErrorResult -> viewModel.setErrorMessage(result.exception.message)
        else -> Unit
    }
    viewModel.isLoading.value = false
}

/** The same load as a coroutine block, as the method cards' bound selectMethod (t2_2 branch 6) launches it. */
fun SendPhoneVerificationCoroutine(
    viewModel: AccountSecurityViewModel2,
    normalized: String,
    completion: Any?,
): suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { SendPhoneVerificationCoroutine(viewModel, normalized) }
