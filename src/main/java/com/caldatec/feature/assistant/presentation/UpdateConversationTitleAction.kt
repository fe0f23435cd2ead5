/*
 * Renames a conversation through the repository on the IO dispatcher. A returned conversation
 * replaces the old one in both the list and the active slot, while a null result changes nothing.
 */
package com.caldatec.feature.assistant.presentation

import kotlinx.coroutines.flow.update

internal suspend fun AssistantViewModel.updateConversationTitleAction(conversationId: Long, newTitle: String) {
    val result = runCatching {
        kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
            repository.renameConversation(conversationId, newTitle)
        }
    }

    result.onSuccess { updated ->
        if (updated != null) {
            // Entries are matched by id. For example, with ids 1, 2 and 3 and conversationId 2,
            // only the second is replaced, and an active conversation with id 5 is kept.
            _state.update { current ->
                current.copy(
                    conversations = current.conversations.map { existing ->
                        if (existing.id == conversationId) updated else existing
                    },
                    activeConversation = current.activeConversation?.let { active ->
                        if (active.id == conversationId) updated else active
                    },
                    statusMessage = "Title updated",
                )
            }
        }
    }

    // CancellationException is rethrown so cancellation reaches the caller; other failures only
    // set error.
    result.onFailure { exception ->
        if (exception is kotlinx.coroutines.CancellationException) throw exception
        _state.update { current ->
            current.copy(
                error = exception.message ?: "Failed to update title",
            )
        }
    }
}
