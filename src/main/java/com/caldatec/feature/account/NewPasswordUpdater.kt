/*
 * Text-change callback that stores each received string as the new-password state value.
 */
package com.caldatec.feature.account

import androidx.compose.runtime.MutableState

class NewPasswordUpdater(
    private val newPassword: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(it: String) {
        newPassword.value = it
    }
}
