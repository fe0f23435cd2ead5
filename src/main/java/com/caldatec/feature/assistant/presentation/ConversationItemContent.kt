/*
 * Renders the message at each list index, emitting a MessageBubbleContent bubble for every role
 * except System.
 */
package com.caldatec.feature.assistant.presentation

import androidx.compose.animation.i0_2
import androidx.compose.animation.j1_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.i_2
import model.AssistantMessage
import model.AssistantRole

/**
 * Item content of the message list; system messages are not shown.
 */
class ConversationItemContent(
    private val viewModel: AssistantViewModel,
    private val items: List<AssistantMessage>
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(
        lazyItemScope: LazyItemScope,
        index: Int,
        composer: Composer, n: Int
    ) {
        var n = n
        // Bits 0x0E hold the scope's change state; if the caller left them unset, the composer is
        // asked, and 4 is stored for changed or 2 for unchanged.
        if ((n and 0x0E) == 0) {
            n = n or if (composer.changed(lazyItemScope)) 4 else 2
        }
        // The index is handled the same way in bits 0x70: 32 for changed, 16 for unchanged.
        if ((n and 0x70) == 0) {
            n = n or if (composer.changed(index)) 32 else 16
        }
        // Inputs unchanged: reuse the previous composition
        if ((n and 0x2db) == 0x92 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val msg = items[index]
        // Both groups are opened before the role check and closed after it, so System messages
        // leave the group structure balanced.
        composer.startReplaceableGroup(127203229)
        composer.startReplaceableGroup(142650662)
        if (msg.role != AssistantRole.System) {
            i0_2.d(
                true, null,
                j1_2.c(null, 3).a(j1_2.h(1)), null, null,
                i_2.b(composer, 1551993191, MessageBubbleContent(msg, viewModel)),
                composer, 196998, 26
            )
        }
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
    }
}
