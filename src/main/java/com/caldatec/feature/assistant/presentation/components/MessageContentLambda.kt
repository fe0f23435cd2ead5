/*
 * Supplies the body of one chat message. User messages pass their content straight to fg.b with
 * the user text color and bodyMedium style. Other messages go to labeledSwitch together with the
 * isError flag.
 */
package com.caldatec.feature.assistant.presentation.components

import androidx.compose.material3.fg
import androidx.compose.runtime.Composer
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.Typography
import kotlin.jvm.internal.Lambda
import assistant.ChatMessage
import assistant.MessageStatus

class MessageContentLambda(
    private val isUser: Boolean,
    private val message: ChatMessage,
    private val isError: Boolean,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int): Unit {
        // The whole body is skipped when the flags show no change and the composer is skipping.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else if (isUser) {
            // The two branches use distinct group keys, so flipping isUser replaces the group
            // instead of reusing the other branch's slots.
            composer.startReplaceableGroup(1880268139)
            fg.b(
                message.content, null, AppColors.userMessageText, 0L, null, null,
                null, 0L, null, null, 0L, 0, false, 0, 0, null,
                Typography.bodyMedium, composer, 0, 0, 65530
            )
            composer.endReplaceableGroup()
        } else {
            composer.startReplaceableGroup(1880545341)
            val chatMessage = message
            // An empty message shows "..." while its status is Streaming. A finished empty message
            // renders as an empty string.
            val msg = chatMessage.content.ifEmpty {
                if (chatMessage.status == MessageStatus.Streaming)
                    "..."
                else
                    ""
            }
            labeledSwitch(msg, isError, composer, 0)
            composer.endReplaceableGroup()
        }
    }
}
