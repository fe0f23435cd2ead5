/*
 * Callback that passes its stored conversation to onDeleteConversation when invoked.
 */
package com.caldatec.feature.assistant.presentation

import assistant.AssistantConversation

class DeleteConversationAction2(private val onDeleteConversation: (AssistantConversation) -> Unit, val conversation: AssistantConversation) : Function0<Unit> {
    override fun invoke() { onDeleteConversation(conversation) }
}
