/*
 * Callback that passes its stored conversation to onOpenConversation when invoked.
 */
package com.caldatec.feature.assistant.presentation

import assistant.AssistantConversation

class OpenConversationAction(private val onOpenConversation: (AssistantConversation) -> Unit, val conversation: AssistantConversation) : Function0<Unit> {
    override fun invoke() { onOpenConversation(conversation) }
}
