/*
 * Builds the delete confirmation question for a single conversation.
 */
package com.caldatec.feature.assistant.presentation

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import model.Conversation

class DeleteConfirmTextContent(
    private val conv: Conversation,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // A blank title falls back to the id, e.g. a title of spaces with id 7 reads "Conversation
        // 7".
        Text(
            text = "Are you sure you want to delete \"${conv.title.takeIf { it.isNotBlank() } ?: ("Conversation " + conv.id)}\"?",
        )
    }
}
