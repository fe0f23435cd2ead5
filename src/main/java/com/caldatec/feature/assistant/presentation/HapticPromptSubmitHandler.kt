package com.caldatec.feature.assistant.presentation

import kotlin.jvm.internal.Lambda

/** Sends the chosen prompt as the next user message, with haptic feedback. */
class HapticPromptSubmitHandler(
    private val haptic: i1.a_2,
    private val viewModel: AssistantViewModel,
) : Lambda<Unit>(1), (String) -> Unit {
    override fun invoke(prompt: String) {
        (haptic as i1.b_2).a(0)
        // The prompt is placed into the input before sendMessage is called; keep this order.
        viewModel.updateInputText(prompt)
        viewModel.sendMessage()
    }
}
