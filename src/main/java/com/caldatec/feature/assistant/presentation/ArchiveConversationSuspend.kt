/*
 * Archives the conversation through the repository; on success it stores the result with an
 * "Archived:" prefix before calling onArchived, and on failure it stores the error's message.
 */
package com.caldatec.feature.assistant.presentation

suspend fun AssistantViewModel.archiveConversationSuspend(conversationId: Long) {
    val result = runCatching { repository.archiveConversation(conversationId) }

    result.onSuccess { message ->
        val state = this.state
        this.state = state.copy(
            archiveMessage = "Archived: $message"
        )
        onArchived()
    }

    result.onFailure {
        // Cancellation is rethrown so the coroutine still stops.
        if (it is kotlinx.coroutines.CancellationException) throw it
        val state = this.state
        this.state = state.copy(error = it.message ?: "Failed to archive")
    }
}
