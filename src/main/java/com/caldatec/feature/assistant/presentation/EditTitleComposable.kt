/*
 * Composable body that keeps a single ClearEditingTitleAction2 for editingTitleConversation across
 * passes. It hands that action, together with AssistantComposables.dismissButtonContent, to y_2.n,
 * so invoking the action clears the conversation being edited.
 */
package com.caldatec.feature.assistant.presentation

import androidx.compose.material3.y_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import model.Conversation

class EditTitleComposable(
    private val editingTitleConversation: MutableState<Conversation?>,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The body runs unless changed masked with 0xb is exactly 2 and D returns true. For
        // example, changed 2 with D false still runs, and changed 3 gives 3 and 0xb = 3, which
        // always runs. Only the skipped case calls P.
        if ((changed and 0x0000000b) != 2 || !composer.D()) {
            composer.V(-1578126308)
            // The dismiss action is created once and kept in the composition
            var onDismiss: Any? = composer.L()
            // When L returns Composer.Empty, a new action is built and passed to h0. Any other
            // value is reused as the action, so its identity stays stable across passes.
            if (onDismiss === Composer.Empty) {
                onDismiss = ClearEditingTitleAction2(editingTitleConversation)
                composer.h0(onDismiss)
            }
            composer.r(false)
            @Suppress("UNCHECKED_CAST")
            y_2.n(
                onDismiss as () -> Unit,
                null,
                false,
                null,
                null,
                null,
                null,
                null,
                null,
                AssistantComposables.dismissButtonContent,
                composer,
                805306374,
                510,
            )
        } else {
            composer.P()
        }
    }
}
