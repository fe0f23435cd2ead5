/*
 * Dismiss handler that sets the conversation awaiting delete confirmation to null without asking
 * the view model to delete it.
 */
package com.caldatec.feature.assistant.presentation

import androidx.compose.runtime.MutableState
import assistant.AssistantConversation

class DismissDeleteDialog(
    private val deleteConfirmConversation: MutableState<AssistantConversation?>
) : () -> Unit {
    override fun invoke() {
        deleteConfirmConversation.value = null
    }
}
