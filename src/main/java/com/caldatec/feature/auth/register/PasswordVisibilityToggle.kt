/*
 * Flips the shared Boolean visibility state on each call, so two calls restore it.
 */
package com.caldatec.feature.auth.register

import androidx.compose.runtime.MutableState

internal class PasswordVisibilityToggle(
    private val passwordVisibleState: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        passwordVisibleState.value = !passwordVisibleState.value
    }
}
