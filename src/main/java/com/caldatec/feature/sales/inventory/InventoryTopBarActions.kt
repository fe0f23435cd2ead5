/*
 * Supplies the top-bar actions by passing a reference to the view model's refreshCategories and a
 * fixed content lambda to y_2.n. Invoking that reference calls refreshCategories on the same view
 * model.
 */
package com.caldatec.feature.sales.inventory

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer

class InventoryTopBarActions(
    private val viewModel: InventoryViewModel,
) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(topBarActions: RowScope, composer: Composer, changed: Int) {
        // The RowScope receiver is never read; skipping needs changed masked with 0x51 to equal
        // 0x10, e.g. 0x10 while skipping skips and 0x11 recomposes.
        if ((changed and 0x51) != 0x10 || !composer.skipping) {
            androidx.compose.material3.y_2.n(
                viewModel::refreshCategories,
                null,
                false,
                null,
                null,
                null,
                null,
                null,
                null,
                InventoryListComposables.inventoryListLambda3,
                composer,
                805306368,
                510,
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
