/*
 * Row of detail-screen actions. An assistant icon is emitted on every non-skipped run, followed by
 * one of three states chosen from isTerminal and viewModel.isSubmitting. A terminal check that is
 * not submitting shows an export icon bound to exportToExcel. Any submitting state shows a small
 * progress indicator. Otherwise nothing follows the assistant icon.
 */
package com.caldatec.feature.snapcheck

import androidx.compose.material3.k9_2
import androidx.compose.runtime.Composer
import com.caldatec.core.network.api.SnapCheckResponse
import com.caldatec.core.ui.theme.AppColors
import kotlin.jvm.internal.Lambda

class TopBarActionsContent(
    private val isTerminal: Boolean,
    private val viewModel: SnapCheckViewModel,
    private val onAskAssistant: (String) -> Unit,
    private val snapCheckId: Int,
    private val sc: SnapCheckResponse?
) : Lambda<Unit>(3), (androidx.compose.foundation.layout.RowScope, Composer, Int) -> Unit {
    override fun invoke(
        receiver: androidx.compose.foundation.layout.RowScope,
        composer: Composer,
        slotCount: Int
    ) {
        if ((slotCount and 0x51) != 0x10 || !composer.skipping) {
            // A new AskAssistantAction is built on each run, but it reads the view model only when
            // it is invoked.
            androidx.compose.material3.y_2.g(
                AskAssistantAction(onAskAssistant, snapCheckId, sc, viewModel), null, false,
                null, null, SnapCheckDetailComposables.assistantIcon, composer, 196608, 30
            )

            // A terminal check that is submitting fails this test and reaches the progress branch,
            // never the export branch.
            if (isTerminal && !viewModel.isSubmitting.value) {
                // Each branch opens a replaceable group with its own key, so the content that
                // changes with state stays separate from the assistant icon emitted before it.
                composer.startReplaceableGroup(939791723)
                androidx.compose.material3.y_2.g(
                    viewModel::exportToExcel, null, false, null, null,
                    SnapCheckDetailComposables.exportIcon, composer, 196608, 30
                )
                composer.endReplaceableGroup()
            } else if (viewModel.isSubmitting.value) {
                composer.startReplaceableGroup(940046078)
                val modifier = androidx.compose.foundation.layout.p1_2.m(
                    androidx.compose.foundation.layout.b_2.s(androidx.compose.ui.o_2.c, 0f, 0f, 12f, 0f, 11),
                    20f
                )
                k9_2.a(2f, 0, 390, 24, AppColors.progressIndicator, 0L, composer, modifier)
                composer.endReplaceableGroup()
            } else {
                // This branch opens and closes an empty group keyed 940392038, so it has a group
                // of its own like the other two branches.
                composer.startReplaceableGroup(940392038)
                composer.endReplaceableGroup()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
