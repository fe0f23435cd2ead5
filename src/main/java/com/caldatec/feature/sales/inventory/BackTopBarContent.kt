/*
 * Passes the constructor's onBack and inventoryScreenLambda5 to y_2.g, so whatever invokes that
 * callback runs onBack. When changed and 11 equals 2 and the composer is skipping, the earlier
 * output is kept instead.
 */
package com.caldatec.feature.sales.inventory

import androidx.compose.material3.y_2
import androidx.compose.runtime.Composer

/** Icon button that calls [onBack]. */
class BackTopBarContent(private val onBack: () -> Unit) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            y_2.g(
                onBack,
                null,
                false,
                null,
                null,
                InventoryScreenComposables.inventoryScreenLambda5,
                composer,
                196608,
                30
            )
        }
    }
}
