/*
 * Opens a biometric prompt only when all three biometric flags are true. A successful check asks
 * the view model for the stored biometric credentials. Errors go to a BiometricErrorReporter built
 * on the biometricError state that the caller also holds.
 */
package com.caldatec.feature.auth.login

import androidx.compose.runtime.MutableState
import biometric.BiometricPromptHelper
import androidx.fragment.app.FragmentActivity

internal class BiometricPromptEffect(
    private val biometricAvailable: Boolean,
    private val biometricEnabled: Boolean,
    private val biometricTrustActive: Boolean,
    private val activity: FragmentActivity,
    private val viewModel: LoginViewModel,
    private val biometricError: MutableState<String?>,
) {
    operator fun invoke() {
        // If any flag is false, nothing happens and biometricError keeps its value.
        if (biometricAvailable && biometricEnabled && biometricTrustActive) {
            // Cancelling writes no error and requests no credentials.
            BiometricPromptHelper.show(
                activity = activity,
                onSuccess = { viewModel.getBiometricCredentials() },
                onError = BiometricErrorReporter(biometricError),
                onCancel = {},
            )
        }
    }
}
