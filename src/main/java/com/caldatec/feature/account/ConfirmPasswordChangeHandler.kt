/*
 * Writes each confirm-password string it receives into the shared g1_2 state, replacing the
 * previous value.
 */
package com.caldatec.feature.account

import kotlin.jvm.internal.Lambda

class ConfirmPasswordChangeHandler(
    private val confirmPasswordDelegate: androidx.compose.runtime.g1_2<String>,
) : Lambda<Unit>(1), (String) -> Unit {
    override fun invoke(confirmPassword: String) {
        confirmPasswordDelegate.value = confirmPassword
    }
}
