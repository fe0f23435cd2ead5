/*
 * Callable that empties all three password fields and masks each of them again, returning the
 * password form to its starting state.
 */
package com.caldatec.feature.account

import androidx.compose.runtime.MutableState

internal class ResetPasswordFieldsAction(
    private val currentPassword: MutableState<String>,
    private val newPassword: MutableState<String>,
    private val confirmPassword: MutableState<String>,
    private val currentPasswordVisible: MutableState<Boolean>,
    private val newPasswordVisible: MutableState<Boolean>,
    private val confirmPasswordVisible: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        currentPassword.value = ""
        newPassword.value = ""
        confirmPassword.value = ""
        // Visibility flags are reset too, so the next entry in the form starts masked.
        currentPasswordVisible.value = false
        newPasswordVisible.value = false
        confirmPasswordVisible.value = false
    }
}
