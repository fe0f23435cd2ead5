/*
 * Renders the Cancel button of the delete confirmation dialog, whose click runs
 * ClearDeleteConfirmAction on the shared deleteConfirmConversation state.
 */
package com.caldatec.feature.assistant.presentation

import androidx.compose.material3.Text
import androidx.compose.material3.y_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import model.Conversation

class DeleteConfirmDialogContent(
    private val deleteConfirmConversation: MutableState<Conversation?>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Remembered without keys, so the first action instance is reused on every recomposition.
        val onClick = remember { ClearDeleteConfirmAction(deleteConfirmConversation) }
        y_2.n(onClick) { Text("Cancel") }
    }
}
