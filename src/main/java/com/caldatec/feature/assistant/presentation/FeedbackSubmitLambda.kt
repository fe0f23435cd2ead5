/*
 * Handles a feedback submission. It starts a SubmitFeedbackCoroutine in the view model's scope for
 * the active conversation, then closes the dialog and clears the selected message id. The dialog
 * closes and the haptic plays whether or not a conversation was active.
 */
package com.caldatec.feature.assistant.presentation

import androidx.compose.runtime.MutableState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/** Submits message feedback for the active conversation and closes the feedback dialog. */
class FeedbackSubmitLambda(
    private val viewModel: AssistantViewModel,
    private val haptic: HapticFeedback,
    private val feedbackMessageIdDelegate: MutableState<String?>,
    private val showFeedbackDialogDelegate: MutableState<Boolean>
) : (Int, String, Boolean) -> Unit {

    override fun invoke(rating: Int, comment: String, includeMemory: Boolean) {
        // A message id must already be selected. If it is null, this throws before the dialog
        // state is reset.
        val msgId = feedbackMessageIdDelegate.value!!
        val conv = viewModel.getState().activeConversation
        // With no active conversation, no request is made and the feedback is dropped.
        if (conv != null) {
            viewModel.viewModelScope.launch(
                block = SubmitFeedbackCoroutine(viewModel, conv, msgId, rating, comment, includeMemory)
            )
        }
        // The dialog is closed before the message id is cleared. The coroutine already holds
        // msgId, so clearing it here does not affect the request.
        showFeedbackDialogDelegate.value = false
        feedbackMessageIdDelegate.value = null
        haptic.performHapticFeedback(HapticFeedbackType.LongPress)
    }
}
