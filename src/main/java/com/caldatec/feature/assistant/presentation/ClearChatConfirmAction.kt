/*
 * Confirm action for clearing the chat: after haptic feedback it resets the view model directly
 * when no conversation is active. Otherwise it launches ClearConversationJob for that
 * conversation, and in both cases it closes the prompt.
 */
package com.caldatec.feature.assistant.presentation

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import androidx.compose.ui.hapticfeedback.HapticFeedback
import kotlinx.coroutines.launch

class ClearChatConfirmAction(
    private val haptic: HapticFeedback,
    private val viewModel: AssistantViewModel,
    private val clearChatConfirm: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        (haptic as HapticFeedback).performHapticFeedback(0)
        val conversation = viewModel.state.activeConversation
        if (conversation == null) {
            viewModel.resetChat()
        } else {
            viewModel.viewModelScope.launch { ClearConversationJob(viewModel, conversation) }
        }
        // Runs in both branches, so the confirmation closes whichever path was taken.
        clearChatConfirm.value = false
    }
}
