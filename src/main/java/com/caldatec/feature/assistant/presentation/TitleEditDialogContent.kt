/*
 * Passes a new CommitTitleEditAction to y_2.n, together with
 * AssistantComposables.composableLambda4. The action is built from the stored view model,
 * conversation and both state holders.
 */
package com.caldatec.feature.assistant.presentation

import androidx.compose.material3.y_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import assistant.AssistantConversation

class TitleEditDialogContent(private val viewModel: AssistantViewModel, private val conv: AssistantConversation, private val editingTitleText: MutableState<String>, private val editingTitleConversation: MutableState<AssistantConversation?>) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // A fresh CommitTitleEditAction is made on every rebuild. With p2 = 2 and a skipping
        // composer, the previous output is kept instead.
        if (p2 and 11 != 2 || !p1.skipping) {
            y_2.n(CommitTitleEditAction(viewModel, conv, editingTitleText, editingTitleConversation), null, false, null, null, null, null, null, null, AssistantComposables.composableLambda4, p1, 805306368, 510)
        } else {
            p1.skipToGroupEnd()
        }
    }
}
