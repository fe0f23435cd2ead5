/*
 * Binds one conversation to the archive callback, so invoking it passes that conversation's id.
 */
package com.caldatec.feature.assistant.presentation

import model.Conversation

class ArchiveConversationAction(
    private val onArchiveConversation: (Long) -> Unit,
    private val conversation: Conversation,
) : () -> Unit {
    override fun invoke() = onArchiveConversation(conversation.id)
}
