/*
 * Raises isLoadingMessages, then fetches a shared conversation on the IO dispatcher and hands a
 * found conversation to syncConversationCoroutine. A null result or a non-cancellation failure
 * clears the loading flag and sets error, with a fixed fallback message.
 */
package com.caldatec.feature.assistant.presentation

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import assistant.AssistantConversation

internal suspend fun AssistantViewModel.loadSharedConversationAction(conversationRef: String) {
    _state.update { it.copy(isLoadingMessages = true) }
    val result = runCatching {
        kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
            repository.fetchSharedConversation(conversationRef)
        }
    }
    result.onSuccess { conv: AssistantConversation? ->
        if (conv != null) {
            // The sync runs in a separate coroutine, so this function returns without waiting for
            // it. On this path isLoadingMessages is not reset here.
            viewModelScope.launch {
                syncConversationCoroutine(conv)
            }
        } else {
            _state.update { it.copy(isLoadingMessages = false, error = "Could not load shared conversation") }
        }
    }
    result.onFailure { exception ->
        if (exception is kotlinx.coroutines.CancellationException) throw exception
        _state.update { it.copy(isLoadingMessages = false, error = exception.message ?: "Could not load shared conversation") }
    }
}
