/*
 * Callback that writes each received string into the shared password state.
 */
package com.caldatec.feature.auth.register

import androidx.compose.runtime.MutableState

internal class PasswordUpdater(
    private val passwordState: MutableState<String>,
) : Function1<String, Unit> {
    override fun invoke(value: String) {
        passwordState.value = value
    }
}
