/*
 * Callback that writes each received string into the shared phone state.
 */
package com.caldatec.feature.auth.register

import androidx.compose.runtime.MutableState

internal class PhoneUpdater(
    private val phoneState: MutableState<String>,
) : Function1<String, Unit> {
    override fun invoke(value: String) {
        phoneState.value = value
    }
}
