/*
 * Composable content that, unless skipped, calls k1_2.b with inventoryStatusLambda1, a
 * BackNavigationIcon wrapping onBack and a RefreshTopBarAction wrapping the inventory view model.
 */
package com.caldatec.feature.sales.inventory

import androidx.compose.material3.k1_2
import androidx.compose.runtime.Composer

class InventoryListScaffoldContent(
    private val onBack: () -> Unit,
    private val viewModel: InventoryViewModel
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Each wrapper passes through i_2.b with the composer and its own fixed integer,
            // 990359207 or -1011570978.
            k1_2.b(
                InventoryStatusComposables.inventoryStatusLambda1, null, androidx.compose.runtime.internal.i_2.b(composer, 990359207, BackNavigationIcon(onBack)), androidx.compose.runtime.internal.i_2.b(composer, -1011570978, RefreshTopBarAction(viewModel)), null, null, composer, 3462, 114
            )
        }
    }
}
