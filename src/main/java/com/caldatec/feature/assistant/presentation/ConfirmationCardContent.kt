/*
 * Builds a confirmation card body for an AssistantConfirmation. Inside an outer group padded by
 * Spacing.xl it emits the heading "Confirm action", the confirmation's description and a y_2.f
 * call with AppColors.divider. An inner group then holds two y_2 calls wired to onProceed and
 * onCancel. Each group is opened by materializeAndStartGroup and closed by one endGroups call, in
 * reverse order, so starts and ends must stay balanced when items are added or moved.
 */
package com.caldatec.feature.assistant.presentation

import androidx.compose.material3.fg
import assistant.AssistantConfirmation
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppTypography
import com.caldatec.core.ui.theme.Spacing
import composegroups.ComposerGroups
import kotlin.jvm.internal.Lambda

class ConfirmationCardContent(
    private val confirmation: AssistantConfirmation,
    private val onProceed: () -> Unit,
    private val onCancel: () -> Unit,
) : Lambda<Unit>(3), (androidx.compose.foundation.layout.ColumnScope, androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(card: androidx.compose.foundation.layout.ColumnScope, composer: androidx.compose.runtime.Composer, changed: Int) {
        // 0x51 keeps bits 0, 4 and 6 of changed. Only when the result is 16 (bit 4 alone) and
        // composer.D() returns true does it call P() and emit nothing else: changed = 0x10 takes
        // this path, while 0x11 or 0x50 does not.
        if ((changed and 0x51) == 16 && (composer as androidx.compose.runtime.Composer).D()) {
            (composer as androidx.compose.runtime.Composer).P()
        } else {
            val cardPadding = Spacing.xl
            val baseModifier = androidx.compose.ui.o_2.c
            val paddedModifier = androidx.compose.foundation.layout.b_2.o(baseModifier, cardPadding)
            // The same Spacing.md value sets the outer group's arrangement here and the gap
            // between the two buttons below.
            val itemSpacing = Spacing.md
            val columnArrangement = androidx.compose.foundation.layout.i_2(itemSpacing)
            val confirmation = confirmation
            val onProceed = onProceed
            val onCancel = onCancel
            val composerImpl = composer as androidx.compose.runtime.Composer
            composerImpl.V(-483455358)
            val columnPolicy = androidx.compose.foundation.layout.b0_2.a(columnArrangement,
                androidx.compose.ui.b_2.a0, composerImpl)
            composerImpl.V(-1323940314)
            val columnKeyHash = composerImpl.P
            val columnLocals = composerImpl.n()
            val nodeFactory = androidx.compose.ui.node.l_2.b
            val columnMaterializer = androidx.compose.ui.layout.t_2.k(paddedModifier)
            composerImpl.Y()
            // When O is true a node is created from nodeFactory through m, otherwise k0 is called;
            // the button group repeats the same branch.
            if (composerImpl.O) {
                composerImpl.m(nodeFactory)
            } else {
                composerImpl.k0()
            }
            val setMeasurePolicy = androidx.compose.ui.node.l_2.e
            androidx.compose.runtime.s_2.P(composerImpl, columnPolicy, setMeasurePolicy)
            val setLocals = androidx.compose.ui.node.l_2.d
            androidx.compose.runtime.s_2.P(composerImpl, columnLocals, setLocals)
            val setKeyHash = androidx.compose.ui.node.l_2.f
            // updateCompositeKeyHash runs only when O is true or L() no longer equals the key hash
            // read before the node step.
            if (composerImpl.O || composerImpl.L() != columnKeyHash) {
                ComposerGroups.updateCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
            }
            ComposerGroups.materializeAndStartGroup(composerImpl, columnMaterializer, composerImpl, 0, 2058660585)
            fg.b("Confirm action", null, AppColors.heading, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, AppTypography.subtitle, composerImpl, 6, 0, 65530)
            fg.b(confirmation.description, null, AppColors.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, AppTypography.body, composerImpl, 0, 0, 65530)
            androidx.compose.material3.y_2.f(null, 0.0f, AppColors.divider, composerImpl, 0, 3)
            // The button group reuses itemSpacing with the unpadded baseModifier, so only the
            // outer group carries the Spacing.xl padding.
            val rowPolicy = androidx.compose.foundation.layout.m1_2.a(
                androidx.compose.runtime.n_2.d(itemSpacing, composerImpl, 693286680),
                androidx.compose.ui.b_2.X, composerImpl)
            composerImpl.V(-1323940314)
            val rowKeyHash = composerImpl.P
            val rowLocals = composerImpl.n()
            val rowMaterializer = androidx.compose.ui.layout.t_2.k(baseModifier)
            composerImpl.Y()
            if (composerImpl.O) {
                composerImpl.m(nodeFactory)
            } else {
                composerImpl.k0()
            }
            androidx.compose.runtime.s_2.P(composerImpl, rowPolicy, setMeasurePolicy)
            androidx.compose.runtime.s_2.P(composerImpl, rowLocals, setLocals)
            if (composerImpl.O || composerImpl.L() != rowKeyHash) {
                ComposerGroups.updateCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
            }
            ComposerGroups.materializeAndStartGroup(composerImpl, rowMaterializer, composerImpl, 0, 2058660585)
            // onProceed and onCancel are passed straight through; the card neither wraps them nor
            // changes any state itself.
            androidx.compose.material3.y_2.a(onProceed, null, false, null, null, null, null, null, null,
                AssistantComposableSingletons.proceedButtonContent, composerImpl, 805306368, 510)
            androidx.compose.material3.y_2.n(onCancel, null, false, null, null, null, null, null, null,
                AssistantComposableSingletons.cancelButtonContent, composerImpl, 805306368, 510)
            // The first endGroups closes the button group and the second closes the outer card
            // group; removing either leaves a group opened by materializeAndStartGroup without its
            // matching end.
            ComposerGroups.endGroups(composerImpl, false, true, false, false)
            ComposerGroups.endGroups(composerImpl, false, true, false, false)
        }
    }
}
