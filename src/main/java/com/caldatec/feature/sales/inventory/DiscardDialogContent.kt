/*
 * Builds a two-argument composable body that hands y_2.n a dismiss action together with
 * InventoryFormComposables.inventoryFormLambda5. The action wraps the shared showDiscardDialog
 * state, and the sentinel check below decides whether it is reused or built again.
 */
package com.caldatec.feature.sales.inventory

import kotlin.jvm.internal.Lambda

class DiscardDialogContent(private val showDiscardDialog: androidx.compose.runtime.g1_2<Boolean>) : Lambda<Unit>(2),
    Function2<androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(p1: androidx.compose.runtime.Composer, p2: Int): Unit {
        if (p2 and 11 != 2 || !(p1 as androidx.compose.runtime.Composer).D()) {
            val composerImpl = p1 as androidx.compose.runtime.Composer
            composerImpl.V(-1939893341)
            // Remembered dismiss action, created once per composition slot.
            var objL = composerImpl.L()
            val obj = androidx.compose.runtime.l_2.a
            // Checks identity against the l_2.a sentinel. Only on a match is a new
            // DismissDiscardDialogAction created and passed to h0; any other value returned by L()
            // is reused as it is.
            if (objL === obj) {
                objL = DismissDiscardDialogAction(showDiscardDialog)
                composerImpl.h0(objL)
            }
            @Suppress("UNCHECKED_CAST")
            val noArgAction = objL as () -> Unit
            composerImpl.r(false)
            androidx.compose.material3.y_2.n(
                noArgAction, null, false, null, null, null, null, null, null,
                InventoryFormComposables.inventoryFormLambda5, composerImpl, 805306374, 510
            )
        } else {
            (p1 as androidx.compose.runtime.Composer).P()
        }
        return Unit
    }
}
