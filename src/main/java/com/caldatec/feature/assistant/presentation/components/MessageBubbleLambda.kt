/*
 * Stores the arguments of AssistantComponents.MessageBubble and, when invoked, calls it again with
 * them and the given composer. changed gets its low bit set before s_2.R, default passes
 * unchanged, and flags is ignored.
 */
package com.caldatec.feature.assistant.presentation.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.s_2
import assistant.ChatMessage

class MessageBubbleLambda(
    private val message: ChatMessage,
    private val onRetry: () -> Unit,
    private val onSuggestion: (String) -> Unit,
    private val modifier: androidx.compose.ui.Modifier,
    private val changed: Int,
    private val default: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        AssistantComponents.MessageBubble(message, onRetry, onSuggestion, modifier, composer, s_2.R(changed or 1), default)
    }
}
