package com.caldatec.feature.assistant.presentation

import haptics.HapticFeedbackPerformer
import haptics.HapticFeedbackProvider

class ConfirmYesAction(
    private val haptic: HapticFeedbackProvider,
    private val viewModel: AssistantViewModel,
) : () -> Unit {
    override fun invoke() {
        (haptic as HapticFeedbackPerformer).performHapticFeedback(0)
        val confirmation = viewModel.state.confirmation
        // Only acts while a confirmation is pending. It sends "yes", and sendMessage takes the
        // token before clearing it.
        if (confirmation != null) {
            viewModel.state = viewModel.state.copy(confirmation = confirmation, inputText = "yes")
            viewModel.sendMessage()
        }
    }
}
