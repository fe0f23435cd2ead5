/*
 * Opens title editing by setting two shared Compose states that other code can observe.
 */
package com.caldatec.feature.assistant.presentation

import androidx.compose.runtime.MutableState
import assistant.AssistantConversation

/** Starts editing the title of the given conversation. */
class EditingTitleLambda(
    private val editingTitleConversationDelegate: MutableState<AssistantConversation?>,
    private val editingTitleTextDelegate: MutableState<String>
) : (AssistantConversation) -> Unit {

    override fun invoke(conv: AssistantConversation) {
        editingTitleConversationDelegate.value = conv
        // The edit field starts with the conversation's current title, so the user edits that
        // title instead of an empty field.
        editingTitleTextDelegate.value = conv.title
    }
}
