/*
 * Emits the top bar's action buttons through y_2.g in a fixed order. Share and export appear only
 * when a conversation is active and state.isStreaming is false, clear chat appears whenever a
 * conversation is active, and history and new chat always appear. Each conditional block sits in
 * its own replaceable group, so the group layout stays consistent when a condition flips.
 */
package com.caldatec.feature.assistant.presentation

import android.content.Context
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.y_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import com.caldatec.feature.assistant.presentation.AssistantComposables

/**
 * Actions slot of the assistant screen's top app bar.
 * Holds references to state, viewModel, and dialog state holders.
 */
class TopAppBarContent(private val state: AssistantUiState, private val viewModel: AssistantViewModel, private val context: Context, private val showExportDialog: MutableState<Boolean>, private val haptic: HapticFeedback, private val clearChatConfirm: MutableState<Boolean>) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(p1: RowScope, p2: Composer, p3: Int) {
        // The content is skipped only when the flags masked with 81 equal 16 and the composer is
        // skipping. For example, p3 = 16 gives 16 and may skip, while p3 = 17 gives 17 and
        // recomposes.
        if (p3 and 81 != 16 || !p2.skipping) {
            val activeConversation = state.activeConversation
            // This group is closed after the branch whether or not the branch runs, so start and
            // end calls stay paired on every path.
            p2.startReplaceableGroup(-1577913894)
            // The share action captures the local activeConversation and context. Export needs the
            // same condition but only the showExportDialog holder.
            if (!state.isStreaming && activeConversation != null) {
                y_2.g(
                    ShareConversationAction(viewModel, activeConversation, context),
                    null,
                    false,
                    null,
                    null,
                    AssistantComposables.composableLambda16,
                    p2,
                    196608,
                    30
                )
                p2.startReplaceableGroup(-1577885964)
                // The export dialog handler is created once and cached across recompositions
                var rememberedHandler = p2.rememberedValue()
                // Composer.Empty marks a slot with nothing stored yet. The handler is therefore
                // built only on this branch's first composition, and it keeps the showExportDialog
                // holder it captured then.
                if (rememberedHandler == Composer.Empty) {
                    rememberedHandler = ShowExportDialogAction(showExportDialog)
                    p2.updateRememberedValue(rememberedHandler)
                }
                @Suppress("UNCHECKED_CAST")
                val exportDialogHandler = rememberedHandler as Function0<Unit>
                p2.endReplaceableGroup()
                y_2.g(
                    exportDialogHandler,
                    null,
                    false,
                    null,
                    null,
                    AssistantComposables.composableLambda17,
                    p2,
                    196614,
                    30
                )
            }
            p2.endReplaceableGroup()
            // Clear chat still shows while streaming, because this check ignores
            // state.isStreaming.
            p2.startReplaceableGroup(-1577879043)
            if (state.activeConversation != null) {
                y_2.g(
                    ShowClearChatConfirmAction(haptic, clearChatConfirm),
                    null,
                    false,
                    null,
                    null,
                    AssistantComposables.composableLambda18,
                    p2,
                    196608,
                    30
                )
            }
            p2.endReplaceableGroup()
            // History and new chat are emitted on every composition and are bound directly to
            // viewModel.openHistory and viewModel.startNewChat.
            y_2.g(
                viewModel::openHistory,
                null,
                false,
                null,
                null,
                AssistantComposables.composableLambda19,
                p2,
                196608,
                30
            )
            y_2.g(
                viewModel::startNewChat,
                null,
                false,
                null,
                null,
                AssistantComposables.composableLambda20,
                p2,
                196608,
                30
            )
        } else {
            p2.skipToGroupEnd()
        }
    }
}
