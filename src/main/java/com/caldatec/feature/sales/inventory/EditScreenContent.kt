/*
 * Composable lambda that, unless Compose lets it skip, builds a DiscardConfirmAction from the view
 * model, the back callback and the dialog state, then passes it with
 * InventoryFormComposables.inventoryFormLambda4 to y_2.n.
 */
package com.caldatec.feature.sales.inventory

import androidx.compose.material3.y_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

// Confirm button of the discard dialog.
class EditScreenContent(
    private val viewModel: ProductEditViewModel,
    private val onBack: () -> Unit,
    private val showDiscardDialogDelegate: MutableState<Boolean>
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        // Mask 0xb keeps bits 0, 1 and 3, so i = 2 gives 2 and may skip, while i = 3 gives 3 and
        // always runs the body.
        val skippable = (i and 0xb) == 2
        if (!skippable || !composer.skipping) {
                y_2.n(
                    DiscardConfirmAction(viewModel, onBack, showDiscardDialogDelegate),
                    null, false, null, null, null, null, null, null,
                    InventoryFormComposables.inventoryFormLambda4,
                    composer,
                    805306368,
                    510
                )
            } else {
                // Nothing changed, so the composer jumps past this group and keeps its earlier
                // output, with no new DiscardConfirmAction built.
                composer.skipToGroupEnd()
            }
        }
}
