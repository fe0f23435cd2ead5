/*
 * Text-change callback that writes each new password string into the shared MutableState without
 * filtering or trimming.
 */
package com.caldatec.feature.auth.login

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

class PasswordChangeHandler(
    private val passwordState: MutableState<String>
) : Lambda<Unit>(1), (String) -> Unit {
    override fun invoke(it: String) {
        passwordState.value = it
    }
}
