package com.caldatec.feature.auth.login

import androidx.compose.runtime.MutableState

/** Stores a non-blank biometric error message in the given state. */
internal class BiometricErrorCallback(
    private val biometricError: MutableState<String?>,
) : (String) -> Unit {
    override fun invoke(msg: String) {
        // A blank message leaves any earlier error in place instead of clearing it.
        if (msg.isNotBlank()) biometricError.value = msg
    }
}
