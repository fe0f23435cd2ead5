/*
 * Composable content that, unless skipped, calls k1_2.b with three wrapped pieces: a
 * PublishButtonContent reading the state, an InventoryBackHandlerContent given the unsaved-changes
 * flag, onBack and showDiscardDialog, and a TopBarActionsContent given onAskAssistant and the
 * state.
 */
package com.caldatec.feature.sales.inventory

import androidx.compose.material3.k1_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

class InventoryScaffoldContent(
    private val state: ProductAddState,
    private val hasUnsavedChanges: Boolean,
    private val onBack: () -> Unit,
    private val showDiscardDialog: MutableState<Boolean>,
    private val onAskAssistant: (String) -> Unit
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // hasUnsavedChanges is a plain Boolean captured at construction, so a new instance is
            // needed to pass a changed value; the second argument is p1_2.g applied to o_2.c and
            // 56f.
            k1_2.b(
                androidx.compose.runtime.internal.i_2.b(composer, -923662197, PublishButtonContent(state)), androidx.compose.foundation.layout.p1_2.g(androidx.compose.ui.o_2.c, 56f), androidx.compose.runtime.internal.i_2.b(composer, -32587575, InventoryBackHandlerContent(hasUnsavedChanges, onBack, showDiscardDialog)), androidx.compose.runtime.internal.i_2.b(composer, -853232064, TopBarActionsContent(onAskAssistant, state)), null, null, composer, 3510, 112
            )
        }
    }
}
