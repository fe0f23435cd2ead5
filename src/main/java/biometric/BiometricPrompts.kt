/*
 * Shows the system biometric prompt over a fragment activity and passes its outcome to one of
 * three callbacks; a null activity fails at once without a prompt. BiometricPromptHelper only
 * forwards to the same method.
 */
package biometric

import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

/**
 * The device's biometric prompt (androidx.biometric BiometricPrompt), as the login screen's
 * fingerprint button calls it: success, a non-cancel error message, or cancel.
 */
object BiometricAuthenticator {
    /**
     * onCancel returns Any so any lambda fits, and its result is ignored.
     */
    fun authenticate(activity: FragmentActivity?, onSuccess: () -> Unit, onError: (String) -> Unit, onCancel: () -> Any) {
        if (activity == null) {
            onError("Biometric sign-in is not available on this device.")
            return
        }
        val callback = object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) = onSuccess()

            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                // A user cancel, the Cancel button and a system cancel all count as cancellation;
                // any other error code reaches onError with the library's text.
                if (errorCode == BiometricPrompt.ERROR_USER_CANCELED || errorCode == BiometricPrompt.ERROR_NEGATIVE_BUTTON ||
                    errorCode == BiometricPrompt.ERROR_CANCELED
                ) {
                    onCancel()
                } else {
                    onError(errString.toString())
                }
            }
        }
        // BIOMETRIC_WEAK admits weak and strong sensors; when only biometrics are allowed, the
        // builder requires the negative button text.
        val info = BiometricPrompt.PromptInfo.Builder()
            .setTitle("Sign in with fingerprint")
            .setSubtitle("Confirm your identity to continue")
            .setNegativeButtonText("Cancel")
            .setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_WEAK)
            .build()
        // Callbacks run on the activity's main executor, so they can update the UI directly.
        BiometricPrompt(activity, ContextCompat.getMainExecutor(activity), callback).authenticate(info)
    }
}

/** The same prompt with named callbacks, as the login screen's automatic prompt calls it. */
object BiometricPromptHelper {
    fun show(activity: FragmentActivity?, onSuccess: () -> Unit, onError: (String) -> Unit, onCancel: () -> Unit) =
        BiometricAuthenticator.authenticate(activity, onSuccess, onError, onCancel)
}
