/*
 * Callback that hides the clear confirmation by setting the shared flag false.
 */
package com.caldatec.feature.assistant.presentation.components

import androidx.compose.runtime.MutableState

class ClearConfirmDismiss(private val clearConfirm: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        clearConfirm.value = false
    }
}
