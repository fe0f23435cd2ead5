/*
 * Content lambda that ignores its first and third arguments and draws one MessageBubble for the
 * captured message, using the composer from its second argument. useSuggestion is always passed as
 * a bound reference on the captured viewModel, and the fourth argument is null.
 */
package com.caldatec.feature.assistant.presentation

import com.caldatec.feature.assistant.presentation.components.MessageBubble
import kotlin.jvm.internal.Lambda
import model.ChatMessage
import assistant.MessageStatus

class MessageVisibilityContent(
    private val message: ChatMessage,
    private val viewModel: AssistantViewModel,
) : Lambda<Any>(3), Function3<Any?, Any?, Any?, Any> {
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val composer = p2 as androidx.compose.runtime.Composer
        (p3 as Number).toInt()
        // Retry is only offered for failed messages
        MessageBubble(
            message,
            if (message.status == MessageStatus.Error) viewModel::retry else null,
            viewModel::useSuggestion,
            null,
            composer,
            8,
            8,
        )
        return Unit
    }
}
