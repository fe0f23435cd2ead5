/*
 * Builds the inventory screen content and hands three pieces to k1_2.b with the composer: a fixed
 * list lambda, a top-bar lambda holding onBack and an actions lambda holding the view model. The
 * last two are each wrapped by i_2.b under their own fixed integer key.
 */
package com.caldatec.feature.sales.inventory

import androidx.compose.runtime.Composer

class InventoryScreenContent(
    private val onBack: () -> Unit,
    private val viewModel: InventoryViewModel,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Work runs when the masked change bits differ from 2 or the composer is not skipping;
        // e.g. changed 2 while skipping jumps straight to the group end.
        if ((changed and 0xB) != 2 || !composer.skipping) {
            androidx.compose.material3.k1_2.b(
                InventoryListComposables.inventoryListLambda1,
                null,
                androidx.compose.runtime.internal.i_2.b(
                    composer,
                    -73000877,
                    InventoryTopBarLambda(onBack),
                ),
                androidx.compose.runtime.internal.i_2.b(
                    composer,
                    -1171272886,
                    InventoryTopBarActions(viewModel),
                ),
                null,
                null,
                composer,
                3462,
                114,
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
