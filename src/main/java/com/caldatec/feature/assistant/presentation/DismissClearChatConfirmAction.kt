/*
 * Callback that closes the clear-chat confirmation by setting the shared state to false.
 */
package com.caldatec.feature.assistant.presentation

import androidx.compose.runtime.MutableState

internal class DismissClearChatConfirmAction(private val clearChatConfirm: MutableState<Boolean>) : () -> Unit {

    override fun invoke() {
        clearChatConfirm.setValue(false)
    }

}
