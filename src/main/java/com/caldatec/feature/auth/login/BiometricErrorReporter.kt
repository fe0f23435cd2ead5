/*
 * Copies a message into the shared error state only when it is non-blank; blank messages keep the
 * earlier error.
 */
package com.caldatec.feature.auth.login

import androidx.compose.runtime.MutableState

internal class BiometricErrorReporter(
    private val biometricError: MutableState<String?>,
) : (String) -> Unit {
    override fun invoke(msg: String) {
        if (msg.isNotBlank()) biometricError.value = msg
    }
}
