/*
 * Turns an onBack callback into a top-bar body. When the p2 and Composer check passes, it calls
 * k1_2.b with inventoryFormLambda29 and a new ScreenTopBarContent holding onBack, wrapped by
 * i_2.b; otherwise it calls P().
 */
package com.caldatec.feature.sales.inventory

import kotlin.jvm.internal.Lambda

class ProductTopBarContent(private val onBack: () -> Unit) : Lambda<Unit>(2),
    Function2<androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(p1: androidx.compose.runtime.Composer, p2: Int): Unit {
        if (p2 and 11 != 2 || !(p1 as androidx.compose.runtime.Composer).D()) {
            androidx.compose.material3.k1_2.b(
                InventoryFormComposables.inventoryFormLambda29, null,
                androidx.compose.runtime.internal.i_2.b(p1, 1043283547, ScreenTopBarContent(onBack)),
                null, null, null, p1, 390, 122
            )
        } else {
            (p1 as androidx.compose.runtime.Composer).P()
        }
        return Unit
    }
}
