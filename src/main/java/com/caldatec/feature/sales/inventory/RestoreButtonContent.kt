/*
 * Passes onRestore and a fixed content lambda to y_2.n, with the same argument layout and trailing
 * integers as the inventory top-bar actions.
 */
package com.caldatec.feature.sales.inventory

import androidx.compose.runtime.Composer

class RestoreButtonContent(
    private val onRestore: () -> Unit,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // Work runs unless changed masked with 0xB is 2 and the composer is skipping; e.g. changed
        // 3 masks to 3 and recomposes.
        if ((changed and 0xB) != 2 || !composer.skipping) {
            androidx.compose.material3.y_2.n(
                onRestore,
                null,
                false,
                null,
                null,
                null,
                null,
                null,
                null,
                InventoryFormComposables.inventoryFormLambda50,
                composer,
                805306368,
                510,
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
