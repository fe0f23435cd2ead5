/*
 * Deletes a conversation through the view model's repository on another dispatcher, then resets
 * the chat on success or stores the error message in the view model's state on failure.
 */
package com.caldatec.feature.assistant.presentation

import com.caldatec.feature.assistant.data.DeleteConversation
import model.Conversation

suspend fun ClearConversationJob(viewModel: AssistantViewModel, conversation: Conversation) {
    val result = runCatching {
        kotlinx.coroutines.withContext(
            kotlinx.coroutines.i0_2.b,
            DeleteConversation(viewModel.getRepository(), conversation.id),
        )
    }
    if (result.isSuccess) {
        viewModel.resetChat()
    }
    // Cancellation is rethrown so runCatching does not swallow it; any other failure becomes
    // state.error, with a fixed fallback text when the exception has no message.
    result.exceptionOrNull()?.let { e ->
        if (e is kotlinx.coroutines.CancellationException) throw e
        viewModel.setState(
            viewModel.getState().copy(
                error = e.message ?: "Failed to clear chat",
            ),
        )
    }
}
