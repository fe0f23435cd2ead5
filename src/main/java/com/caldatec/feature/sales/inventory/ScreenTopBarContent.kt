/*
 * Acts as a (Composer, Int) body that either skips its group or hands onBack and the shared
 * inventoryFormLambda30 content to y_2.g.
 */
package com.caldatec.feature.sales.inventory

import androidx.compose.material3.y_2
import androidx.compose.runtime.Composer

/** The permission-refused screen's back button (ProductTopBarContent's navigation icon): calls [onBack]. */
class ScreenTopBarContent(private val onBack: () -> Unit) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Skipping needs both conditions; otherwise the button is emitted again.
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            y_2.g(onBack, null, false, null, null, InventoryFormComposables.inventoryFormLambda30, composer, 196608, 30)
        }
    }
}
