/*
 * Commits a title edit: it launches updateConversationTitleAction in viewModelScope and then
 * closes the editor without waiting for the rename.
 */
package com.caldatec.feature.assistant.presentation

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import assistant.AssistantConversation

class CommitTitleEditAction(private val viewModel: AssistantViewModel, private val conv: AssistantConversation, private val editingTitleText: MutableState<String>, private val editingTitleConversation: MutableState<AssistantConversation?>) : Function0<Unit> {
    override fun invoke() {
        // Both values are read before launching. The rename therefore uses the text as it was at
        // commit time, not later changes to editingTitleText.
        val conversationId = conv.id
        val titleText = editingTitleText.value

        viewModel.viewModelScope.launch {
            viewModel.updateConversationTitleAction(conversationId, titleText)
        }

        editingTitleConversation.value = null
    }
}
