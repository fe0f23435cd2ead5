/*
 * Builds composable content that, unless composition can be skipped, creates a new
 * ClearChatConfirmAction and passes it with AssistantComposables.clearChatButtonContent to y_2.n.
 * The haptic, view model and Boolean state given to the constructor go into that action unchanged.
 */
package com.caldatec.feature.assistant.presentation

import androidx.compose.material3.y_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import kotlin.jvm.internal.Lambda
import x8.TwoArgAction

class ClearChatConfirmContent(
    private val haptic: HapticFeedback,
    private val viewModel: AssistantViewModel,
    private val clearChatConfirmDelegate: MutableState<Boolean>,
) : Lambda<Any>(2),
    TwoArgAction {
    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any {
        // Unlike the three-argument contents, this one takes the composer first and the change
        // flags second.
        val composer = p1 as Composer
        // Nothing changed since the last composition: keep the previous content.
        if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The action shares the MutableState object itself rather than a copy of its value, so
            // both sides see the same state.
            y_2.n(
                ClearChatConfirmAction(this.haptic, this.viewModel, this.clearChatConfirmDelegate),
                null,
                false,
                null,
                null,
                null,
                null,
                null,
                null,
                AssistantComposables.clearChatButtonContent,
                composer,
                805306368,
                510,
            )
        }
        return Unit
    }
}
