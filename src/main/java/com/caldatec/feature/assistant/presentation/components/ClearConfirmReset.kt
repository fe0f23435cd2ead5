/*
 * Callable object that sets the shared clearConfirm flag back to false whenever invoked.
 */
package com.caldatec.feature.assistant.presentation.components

import androidx.compose.runtime.MutableState

class ClearConfirmReset(
    private val clearConfirm: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        clearConfirm.value = false
    }
}
