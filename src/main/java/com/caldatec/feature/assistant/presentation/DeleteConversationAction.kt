/*
 * Runs the view model's delete with the conversation captured at construction, then sets the
 * shared holder to null; both steps run on every click.
 */
package com.caldatec.feature.assistant.presentation

import androidx.compose.runtime.MutableState
import assistant.AssistantConversation

/**
 * Deletes the conversation and closes the confirmation dialog.
 */
class DeleteConversationAction(
    private val viewModel: AssistantViewModel,
    private val conv: AssistantConversation,
    private val deleteConfirmConversation: MutableState<AssistantConversation?>
) : () -> Unit {
    override fun invoke() {
        viewModel.deleteConversation(conv)
        deleteConfirmConversation.value = null
    }
}
