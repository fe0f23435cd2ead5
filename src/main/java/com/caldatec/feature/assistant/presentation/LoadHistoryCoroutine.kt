/*
 * Loads the conversation list in two phases. It first raises isLoadingConversations, then tries
 * refreshConversations. On success, that list is stored. On failure, loadConversations supplies
 * the list and the throwable's message, or a fixed fallback text, becomes the error. Both paths
 * clear the loading flag.
 */
package com.caldatec.feature.assistant.presentation

import kotlinx.coroutines.CoroutineScope

class LoadHistoryCoroutine(
    private val viewModel: AssistantViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The flag is set before the call suspends, so it is already visible while the refresh is
        // in flight.
        viewModel.state = viewModel.state.copy(
            isLoadingConversations = true,
        )
        runCatching {
            viewModel.repository.refreshConversations()
        }.onSuccess { history ->
            viewModel.state = viewModel.state.copy(
                conversations = history,
                isLoadingConversations = false,
            )
        }.onFailure { throwable ->
            // Fall back to the locally stored conversations
            viewModel.state = viewModel.state.copy(
                conversations = viewModel.repository.loadConversations(),
                isLoadingConversations = false,
                error = throwable.message ?: "Failed to load assistant history",
            )
        }
    }
}
