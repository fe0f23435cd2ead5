/*
 * Draws the top-bar back control by passing onBack and
 * InventoryDialogComposables.inventoryDialogLambda1, with the composer, to y_2.g. When the flag
 * test on p2 together with D() selects the other path, P() is called instead.
 */
package com.caldatec.feature.sales.inventory

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl

class TopBarContent2(
    private val onBack: () -> Unit,
) : (Composer, Int) -> Unit {
    override fun invoke(
        p1: Composer,
        p2: Int,
    ) {
        val composerImpl = p1 as ComposerImpl
        val bits = p2
        // P() runs only when p2 and 11 equals exactly 2 and D() returns true. For example, p2 = 2
        // may skip, while p2 = 3 masks to 3 and always draws.
        if (bits and 11 != 2 || !composerImpl.D()) {
            // p1 is passed here, not composerImpl; it is the same object after the cast.
            androidx.compose.material3.y_2.g(
                onBack,
                null,
                false,
                null,
                null,
                InventoryDialogComposables.inventoryDialogLambda1,
                p1,
                196608,
                30,
            )
            return
        }
        composerImpl.P()
    }
}
