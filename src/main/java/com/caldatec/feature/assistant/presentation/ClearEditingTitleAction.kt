/*
 * Callback that ends title editing by setting the shared editingTitleConversation holder to null.
 */
package com.caldatec.feature.assistant.presentation

import androidx.compose.runtime.MutableState
import assistant.AssistantConversation

class ClearEditingTitleAction(private val editingTitleConversation: MutableState<AssistantConversation?>) : Function0<Unit> {
    override fun invoke() { editingTitleConversation.value = null }
}
