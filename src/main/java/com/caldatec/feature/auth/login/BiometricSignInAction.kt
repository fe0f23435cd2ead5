/*
 * Handles the fingerprint button click. Two flags decide whether a message is written or the
 * biometric prompt starts.
 */
package com.caldatec.feature.auth.login

import androidx.fragment.app.FragmentActivity
import androidx.compose.runtime.MutableState
import biometric.BiometricAuthenticator

/** Fingerprint button click: clears the previous error, then starts biometric authentication or explains why it is unavailable. */
internal class BiometricSignInAction(
    private val biometricEnabled: Boolean,
    private val biometricTrustActive: Boolean,
    private val activity: FragmentActivity?,
    private val biometricError: MutableState<String?>,
    private val viewModel: LoginViewModel,
) : () -> Unit {
    override fun invoke() {
        // Cleared first, so an old message never stays visible next to a new attempt or a new
        // explanation.
        biometricError.value = null
        // With biometricEnabled true and trust false, the expired-window message is shown. With
        // biometricEnabled false, the first-sign-in message is shown whatever the trust flag is.
        if (!biometricEnabled || !biometricTrustActive) {
            if (biometricEnabled) {
                biometricError.value = "This device trust window has expired. Sign in with your password to renew biometric access."
            } else {
                biometricError.value = "Fingerprint sign-in becomes available after your first successful password sign-in."
            }
            return
        }
        // On success the view model's checkExistingSession runs. Error messages pass through
        // BiometricErrorCallback, which drops blank ones. The last argument does nothing.
        BiometricAuthenticator.authenticate(
            activity,
            InvokeViewModelAction(viewModel),
            BiometricErrorCallback(biometricError),
            DefaultValueLambda.NoOpThird,
        )
    }
}
