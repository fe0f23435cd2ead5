/*
 * Row-scoped composable content that, unless skipped, passes to y_2.g a SalesItem built from the
 * form view model, plus a flag that is false while viewModel.state.isSubmitting is true, with
 * inventoryItemLambda3.
 */
package com.caldatec.feature.sales.inventory

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.y_2
import androidx.compose.runtime.Composer

class TopBarSaveAction(
    private val viewModel: InventoryFormViewModel
) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(rowScope: RowScope, composer: Composer, changed: Int) {
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            y_2.g(
                SalesItem(viewModel), null, !viewModel.state.isSubmitting, null, null, InventoryItemComposables.inventoryItemLambda3, composer, 196608, 26
            )
        }
    }
}
