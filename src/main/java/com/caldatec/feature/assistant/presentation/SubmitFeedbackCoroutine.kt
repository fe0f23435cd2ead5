package com.caldatec.feature.assistant.presentation

import assistant.AssistantConversation

/**
 * Submits a message-feedback rating to the assistant repository. On success it posts the status
 * "Feedback submitted"; on failure it surfaces the error message.
 */
suspend fun submitFeedbackCoroutine(
    viewModel: AssistantViewModel,
    conversation: AssistantConversation,
    messageId: String,
    rating: Int,
    comment: String,
    flagged: Boolean,
) {
    // Any exception from submitFeedback is turned into error state instead of propagating.
    runCatching {
        viewModel.repository.submitFeedback(
            conversation.id,
            messageId,
            rating,
            comment,
            flagged,
        )
    }.onSuccess {
        // getState() is read after submitFeedback returns, so the copy keeps changes made while it
        // ran.
        viewModel.setState(viewModel.getState().copy(statusMessage = "Feedback submitted"))
    }.onFailure { error ->
        viewModel.setState(viewModel.getState().copy(error = error.message ?: "Failed to submit feedback"))
    }
}
