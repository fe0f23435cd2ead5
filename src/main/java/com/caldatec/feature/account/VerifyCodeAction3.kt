/*
 * On invoke, a blank verification code sets an error message and nothing is submitted. Otherwise
 * SubmitMfaSetupJob is launched in the view model's scope with the code read at tap time and the
 * login-completion callback.
 */
package com.caldatec.feature.account

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class VerifyCodeAction3(
    private val viewModel: AccountSecurityViewModel2,
    private val onLoginComplete: () -> Unit,
    private val code: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        val enteredCode = code.value
        // Whitespace-only input counts as blank, but a non-blank code is passed on untrimmed.
        if (enteredCode.isBlank()) {
            viewModel.setErrorMessage("Verification code is required")
        } else {
            viewModel.viewModelScope.launch {
                SubmitMfaSetupJob(
                    viewModel,
                    code = enteredCode,
                    onLoginComplete = onLoginComplete
                )
            }
        }
    }
}
