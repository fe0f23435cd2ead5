/*
 * Deletes a conversation on another dispatcher, drops it from the listed conversations and resets
 * the chat when it was the active one; failures are written to the state's error instead.
 */
package com.caldatec.feature.assistant.presentation

import com.caldatec.feature.assistant.data.DeleteConversation
import model.Conversation

suspend fun DeleteConversationJob(viewModel: AssistantViewModel, conversation: Conversation) {
    val result = runCatching {
        kotlinx.coroutines.withContext(
            kotlinx.coroutines.i0_2.b,
            DeleteConversation(viewModel.getRepository(), conversation.id),
        )
    }
    if (result.isSuccess) {
        val filtered = viewModel.getState().conversations.filter { it.id != conversation.id }
        // Read before setState, from the state as it was at deletion; resetChat then runs after
        // the list has been updated.
        val wasActive = viewModel.getState().activeConversation?.id == conversation.id
        viewModel.setState(
            viewModel.getState().copy(
                conversations = filtered,
            ),
        )
        if (wasActive) {
            viewModel.resetChat()
        }
    }
    // Cancellation propagates; other exceptions become state.error, falling back to a fixed text
    // when no message is present.
    result.exceptionOrNull()?.let { e ->
        if (e is kotlinx.coroutines.CancellationException) throw e
        viewModel.setState(
            viewModel.getState().copy(
                error = e.message ?: "Failed to delete conversation",
            ),
        )
    }
}
