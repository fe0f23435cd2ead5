/*
 * Wraps SyncStatusContent, BackButtonContent and TopAppBarContent, each under its own fixed key,
 * and passes them to k1_2.b with the AppColors.topBar color. The constructor values are only
 * forwarded to those content objects.
 */
package com.caldatec.feature.assistant.presentation

import android.content.Context
import androidx.compose.material3.k1_2
import androidx.compose.material3.y_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.i_2
import androidx.compose.ui.hapticfeedback.HapticFeedback
import com.caldatec.core.ui.theme.AppColors

class AssistantScaffoldContent(private val state: AssistantUiState, private val onBack: () -> Unit, private val viewModel: AssistantViewModel, private val context: Context, private val showExportDialog: MutableState<Boolean>, private val haptic: HapticFeedback, private val clearChatConfirm: MutableState<Boolean>) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // The body is rebuilt unless the flags masked with 11 equal 2 and the composer is
        // skipping. For example, p2 = 3 gives 3 and always rebuilds.
        if (p2 and 11 != 2 || !p1.skipping) {
            k1_2.b(i_2.b(p1, -2037963406, SyncStatusContent(state)), null, i_2.b(p1, 1783768240, BackButtonContent(onBack)), i_2.b(p1, -417527385, TopAppBarContent(state, viewModel, context, showExportDialog, haptic, clearChatConfirm)), null, y_2.F(AppColors.topBar, p1), p1, 3462, 82)
        } else {
            p1.skipToGroupEnd()
        }
    }
}
