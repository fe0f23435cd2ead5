/*
 * Plays a long-press haptic and then sets clearChatConfirm to true. The holder comes in from
 * TopAppBarContent, which receives it from AssistantScaffoldContent.
 */
package com.caldatec.feature.assistant.presentation

import androidx.compose.runtime.MutableState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

class ShowClearChatConfirmAction(private val haptic: HapticFeedback, private val clearChatConfirm: MutableState<Boolean>) : Function0<Unit> {
    override fun invoke() { haptic.performHapticFeedback(HapticFeedbackType.LongPress); clearChatConfirm.value = true }
}
