/*
 * Callback that flips the shared confirmPasswordVisible state on each call, so two calls restore
 * the original value.
 */
package com.caldatec.feature.account

import androidx.compose.runtime.MutableState

class TogglePasswordVisibilityAction2(private val confirmPasswordVisible: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        confirmPasswordVisible.value = !confirmPasswordVisible.value
    }
}
