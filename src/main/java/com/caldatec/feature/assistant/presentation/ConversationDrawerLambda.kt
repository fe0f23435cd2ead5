/*
 * Captures the drawer's conversation list, active id, loading flag and callbacks so they can be
 * replayed later as a two-argument function that receives a composer. Each call forwards every
 * captured value and the composer to me.c, along with the stored change flags after 0x1 is set and
 * the result is passed through s_2.R.
 */
package com.caldatec.feature.assistant.presentation

import androidx.compose.runtime.Composer
import com.google.android.gms.internal.mlkit_vision_barcode.me
import assistant.AssistantConversation

class ConversationDrawerLambda(
    private val conversations: List<AssistantConversation>,
    private val activeConversationId: Long?,
    private val isLoading: Boolean,
    private val onClose: () -> Unit,
    private val onNewChat: () -> Unit,
    private val onOpenConversation: (Long) -> Unit,
    private val onDeleteConversation: (Long) -> Unit,
    private val onArchiveConversation: (Long) -> Unit,
    private val onEditTitle: (Long) -> Unit,
    private val changed: Int,
) : (Any, Any) -> Unit {
    override fun invoke(p1: Any, p2: Any) {
        // The casts throw ClassCastException if the arguments are not a Composer and a Number.
        val composer = p1 as Composer
        val _unused: Int = (p2 as Number).toInt()
        me.c(
            conversations,
            activeConversationId,
            isLoading,
            onClose,
            onNewChat,
            onOpenConversation,
            onDeleteConversation,
            onArchiveConversation,
            onEditTitle,
            composer,
            androidx.compose.runtime.s_2.R(changed or 0x1)
        )
    }
}
