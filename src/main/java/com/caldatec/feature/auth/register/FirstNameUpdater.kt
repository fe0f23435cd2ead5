/*
 * Callback that writes each received string into the shared first-name state.
 */
package com.caldatec.feature.auth.register

import androidx.compose.runtime.MutableState

internal class FirstNameUpdater(
    private val firstNameState: MutableState<String>,
) : Function1<String, Unit> {
    override fun invoke(value: String) {
        firstNameState.value = value
    }
}
