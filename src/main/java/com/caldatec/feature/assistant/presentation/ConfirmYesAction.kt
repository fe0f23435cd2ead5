/*
 * Click action that answers a pending confirmation with "yes" and sends it. The confirmation stays
 * in state, so sendMessage reads its token; with none pending, only haptic feedback happens.
 */
package com.caldatec.feature.assistant.presentation

import androidx.compose.ui.hapticfeedback.HapticFeedback

class ConfirmYesAction(
    private val haptic: HapticFeedback,
    private val viewModel: AssistantViewModel,
) : () -> Unit {
    override fun invoke() {
        (haptic as HapticFeedback).performHapticFeedback(0)
        val confirmation = viewModel.state.confirmation
        if (confirmation != null) {
            viewModel.state = viewModel.state.copy(confirmation = confirmation, inputText = "yes")
            viewModel.sendMessage()
        }
    }
}
