/*
 * A composable content lambda that, unless the composer skips it, hands onBack and
 * InventoryStatusComposables.inventoryStatusLambda2 to y_2.g.
 */
package com.caldatec.feature.sales.inventory

import androidx.compose.material3.y_2
import androidx.compose.runtime.Composer

class BackNavigationIcon(
    private val onBack: () -> Unit
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            y_2.g(
                onBack, null, false, null, null, InventoryStatusComposables.inventoryStatusLambda2, composer, 196608, 30
            )
        }
    }
}
