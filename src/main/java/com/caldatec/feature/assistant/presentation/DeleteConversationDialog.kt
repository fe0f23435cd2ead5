/*
 * Composable content for the dialog's confirm button. It emits a button labelled
 * AssistantComposables.deleteButtonLabel, whose click runs a DeleteConversationAction built from
 * the same view model, conversation and holder.
 */
package com.caldatec.feature.assistant.presentation

import androidx.compose.material3.y_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import assistant.AssistantConversation

/**
 * Confirm button of the delete-conversation dialog.
 */
class DeleteConversationDialog(
    private val viewModel: AssistantViewModel,
    private val conv: AssistantConversation,
    private val deleteConfirmConversation: MutableState<AssistantConversation?>
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // When these bits equal 2, no input changed, so the previous output is reused whenever the
        // composer allows skipping.
        if ((changed and 0x0B) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        y_2.n(
            DeleteConversationAction(viewModel, conv, deleteConfirmConversation), null,
            false, null, null, null, null, null, null,
            AssistantComposables.deleteButtonLabel,
            composer, 805306368, 510
        )
    }
}
