/*
 * Callback that writes each received string into the shared last-name state.
 */
package com.caldatec.feature.auth.register

import androidx.compose.runtime.MutableState

internal class LastNameUpdater(
    private val lastNameState: MutableState<String>,
) : Function1<String, Unit> {
    override fun invoke(value: String) {
        lastNameState.value = value
    }
}
