/*
 * Callback object that copies each edit of the confirm-password field into shared Compose state.
 */
package com.caldatec.feature.auth.register

import androidx.compose.runtime.MutableState

class ConfirmPasswordUpdater(
    private val confirmPassword: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(value: String) {
        confirmPassword.value = value
    }
}
