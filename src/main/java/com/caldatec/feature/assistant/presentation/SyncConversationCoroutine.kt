/*
 * Switches the screen to the given conversation. It first calls f(null) on any pending send job.
 * It then clears alerts, schedules, confirmation and error, closes history and marks messages as
 * loading before fetching that conversation's messages. On success, it stores the messages, or
 * e6_2.a(ne.a()) when the list is empty, and sets statusMessage to Synced. On failure, it records
 * the throwable's message or a fixed fallback.
 */
package com.caldatec.feature.assistant.presentation

import com.google.android.gms.internal.mlkit_vision_barcode.ne
import com.google.android.gms.internal.mlkit_vision_common.e6_2
import kotlinx.coroutines.CoroutineScope
import model.Conversation

class SyncConversationCoroutine(
    private val viewModel: AssistantViewModel,
    private val conversation: Conversation,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.sendJob?.f(null)
        // This reset happens before the fetch suspends, so the previous conversation's alerts,
        // schedules and confirmation are gone while the new messages load.
        viewModel.state = viewModel.state.copy(
            activeConversation = conversation,
            alerts = emptyList(),
            schedules = emptyList(),
            confirmation = null,
            isHistoryOpen = false,
            isLoadingMessages = true,
            error = null,
        )
        // A CancellationException is rethrown from onFailure, so cancelling the sync sets no error
        // and propagates to the caller.
        runCatching {
            fetchConversationMessages(viewModel.repository, conversation.id)
        }.onSuccess { messages ->
            viewModel.state = viewModel.state.copy(
                messages = messages.ifEmpty { e6_2.a(ne.a()) },
                statusMessage = "Synced",
                isLoadingMessages = false,
            )
        }.onFailure { throwable ->
            if (throwable is kotlinx.coroutines.CancellationException) throw throwable
            viewModel.state = viewModel.state.copy(
                isLoadingMessages = false,
                error = throwable.message ?: "Failed to load conversation",
            )
        }
    }
}
