/*
 * Routes like LoginSuccessNavigationEffect but reads viewModel.result. When no MFA step is
 * pending, it may hold the user on the login screen by raising isLoading instead of calling
 * onLoginSuccess.
 */
package com.caldatec.feature.auth.login

import com.caldatec.core.common.Success

internal class MfaNavigationEffect(
    private val viewModel: LoginViewModel,
    private val onNavigateToMfaVerification: (Int, Int) -> Unit,
    private val onNavigateToMfaSetup: (Int) -> Unit,
    private val biometricAvailable: Boolean,
    private val onLoginSuccess: () -> Unit,
) {
    operator fun invoke() {
        val result = viewModel.result
        if (result !is Success) return
        val challenge = viewModel.mfaChallenge.value
        val setup = viewModel.mfaSetup.value
        when {
            challenge != null -> onNavigateToMfaVerification(challenge.userId, challenge.challengeId)
            setup != null -> onNavigateToMfaSetup(setup.userId)
            else -> {
                // The login is held only when biometrics are available, biometric sign-in is not
                // yet enabled, and both fields are non-blank. For example, available, not enabled,
                // username "a" and a blank password gives false.
                val shouldPromptAutoEnrollment = biometricAvailable &&
                    !viewModel.authRepository.biometricCredentialManager.isBiometricEnabled() &&
                    viewModel.username.isNotBlank() && viewModel.password.isNotBlank()
                if (shouldPromptAutoEnrollment) {
                    viewModel.isLoading.value = true
                }
                // isLoading is read after the possible set, so a held login never reaches
                // onLoginSuccess here. An isLoading that is already true blocks it as well.
                // SaveBiometricCredentialsAction and ClearLoginStateAction later reset isLoading
                // and call onLoginSuccess themselves.
                if (!viewModel.isLoading.value) {
                    onLoginSuccess()
                }
            }
        }
    }
}
