/*
 * When both fields are filled, stores them for biometric sign-in and activates device trust. In
 * every case it then clears loading and both fields and calls onLoginSuccess.
 */
package com.caldatec.feature.auth.login

class SaveBiometricCredentialsAction(
    private val viewModel: LoginViewModel,
    private val onLoginSuccess: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        // If either field is blank, nothing is saved and it behaves like ClearLoginStateAction.
        if (viewModel.username.isNotBlank() && viewModel.password.isNotBlank()) {
            val authRepository = viewModel.authRepository
            val bioId = viewModel.username
            val bioPwd = viewModel.password
            authRepository.biometricCredentialManager.setBiometricEnabled(bioId, bioPwd)
            authRepository.activateDeviceTrust()
        }
        // The fields are blanked only after being read for saving.
        viewModel.isLoading.value = false
        viewModel.username = ""
        viewModel.password = ""
        onLoginSuccess()
    }
}
