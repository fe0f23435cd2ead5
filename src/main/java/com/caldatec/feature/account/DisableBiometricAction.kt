/*
 * Clears this device's biometric credentials and device trust, then sets a success message and
 * clears any error message.
 */
package com.caldatec.feature.account

internal class DisableBiometricAction(private val viewModel: AccountSecurityViewModel) : () -> Unit {
    override fun invoke() {
        val biometricCredentialManager = viewModel.biometricCredentialManager
        biometricCredentialManager.clear()
        viewModel.deviceTrustManager.clear()
        viewModel.setSuccessMessage("Biometric sign-in disabled on this device")
        viewModel.setErrorMessage(null)
    }
}
