/*
 * Clears the conversation whose title is being edited by setting the shared
 * editingTitleConversation state to null.
 */
package com.caldatec.feature.assistant.presentation

import androidx.compose.runtime.MutableState
import model.Conversation

class ClearEditingTitleAction2(
    private val editingTitleConversation: MutableState<Conversation?>,
) : () -> Unit {
    override fun invoke() {
        editingTitleConversation.value = null
    }
}
