package com.caldatec.feature.assistant.presentation

import kotlin.jvm.internal.Lambda

/** Sends the chosen prompt as the next user message, with haptic feedback. */
class HapticPromptSubmitHandler(
    private val haptic: androidx.compose.ui.hapticfeedback.HapticFeedback,
    private val viewModel: AssistantViewModel,
) : Lambda<Unit>(1), (String) -> Unit {
    override fun invoke(prompt: String) {
        (haptic as androidx.compose.ui.hapticfeedback.HapticFeedback).a(0)
        // The prompt is placed into the input before sendMessage is called; keep this order.
        viewModel.updateInputText(prompt)
        viewModel.sendMessage()
    }
}
