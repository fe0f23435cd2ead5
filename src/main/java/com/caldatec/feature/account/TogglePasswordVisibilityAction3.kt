/*
 * Click handler that inverts currentPasswordVisible by reading and writing the same state, so two
 * calls in a row restore the original value.
 */
package com.caldatec.feature.account

import androidx.compose.runtime.MutableState

class TogglePasswordVisibilityAction3(
    private val currentPasswordVisible: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        currentPasswordVisible.value = !currentPasswordVisible.value
    }
}
