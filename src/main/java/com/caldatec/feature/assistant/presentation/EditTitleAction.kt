/*
 * Binds one conversation to the edit-title callback so it can be invoked with no arguments.
 */
package com.caldatec.feature.assistant.presentation

import model.Conversation

class EditTitleAction(
    private val onEditTitle: (Conversation) -> Unit,
    private val conversation: Conversation,
) : () -> Unit {
    override fun invoke() = onEditTitle(conversation)
}
