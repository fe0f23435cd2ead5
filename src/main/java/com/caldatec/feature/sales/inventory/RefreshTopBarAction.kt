package com.caldatec.feature.sales.inventory

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.y_2
import androidx.compose.runtime.Composer

class RefreshTopBarAction(
    private val viewModel: InventoryViewModel
) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(rowScope: RowScope, composer: Composer, changed: Int) {
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // A bound reference to refreshStockedProducts, so each click calls it on the viewModel
            // captured at construction.
            y_2.n(
                viewModel::refreshStockedProducts, null, false, null, null, null, null, null, null, InventoryStatusComposables.inventoryStatusLambda3, composer, 805306368, 510
            )
        }
    }
}
