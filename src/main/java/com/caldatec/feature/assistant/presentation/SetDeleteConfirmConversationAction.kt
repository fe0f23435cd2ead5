/*
 * Records the conversation it is given in deleteConfirmConversation, replacing any earlier value;
 * this action never clears it.
 */
package com.caldatec.feature.assistant.presentation

import androidx.compose.runtime.MutableState
import model.Conversation

class SetDeleteConfirmConversationAction(
    private val deleteConfirmConversation: MutableState<Conversation?>,
) : (Conversation) -> Unit {
    override fun invoke(conversation: Conversation) {
        deleteConfirmConversation.value = conversation
    }
}
