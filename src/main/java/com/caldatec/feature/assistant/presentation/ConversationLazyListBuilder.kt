/*
 * Fills the conversation list in a fixed order: model picker, tools row, one row per message, a
 * pending confirmation and a typing indicator, each added only when its condition holds. Rows
 * other than messages use fixed string keys.
 */
package com.caldatec.feature.assistant.presentation

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.d_2
import haptic.HapticFeedbackProvider
import model.AssistantRole

class ConversationLazyListBuilder(
    private val state: AssistantUiState,
    private val viewModel: AssistantViewModel,
    private val haptic: HapticFeedbackProvider
) : (LazyListScope) -> Unit {

    override fun invoke(input: LazyListScope) {
        val listState = input
        // The model picker appears only when models exist and no conversation is open yet.
        if (state.models.isNotEmpty() && state.currentConversation == null) {
            listState.item(
                key = "models",
                content = d_2(-45085688, ModelSelectorItem(state, viewModel), true)
            )
        }
        if (state.tools.isNotEmpty()) {
            listState.item(
                key = "tools",
                content = d_2(782972721, AssistantStateItem(state), true)
            )
        }

        val messages = state.messages
        // Keying by id keeps each row's state as messages change, so ids must be unique;
        // contentType groups rows by role for reuse.
        listState.items(
            count = messages.size,
            key = { index -> messages[index].id },
            contentType = { index -> messages[index].role },
            itemContent = d_2(-632812321, ConversationItemContent(viewModel, messages), true)
        )
        state.pendingConfirmation?.let { confirmation ->
            listState.item(
                key = "confirmation",
                content = d_2(-1694281803, ConfirmationItemContent(confirmation, viewModel, haptic), true)
            )
        }

        // Typing indicator while the assistant reply is still empty
        if (state.isStreaming && state.messages.firstOrNull()?.role == AssistantRole.Assistant && state.messages.first().content.isEmpty()) {
            // This is reached only with a non-empty list: firstOrNull returns null when the list
            // is empty, so the && stops before first() could throw.
            listState.item(
                key = "typing",
                content = AssistantComposables.typingIndicator
            )
        }
    }
}
