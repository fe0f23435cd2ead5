/*
 * Composable function object that passes onDiscard and
 * InventoryFormComposables.inventoryFormLambda51 to y_2.n, or skips its group when recomposition
 * can be skipped.
 */
package com.caldatec.feature.sales.inventory

import androidx.compose.material3.y_2
import androidx.compose.runtime.Composer

internal class InventoryDiscardContent(private val onDiscard: () -> Unit) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, i: Int) {
        if ((i and 0xb) != 2 || !composer.skipping) {
            y_2.n(
                onDiscard,
                null,
                false,
                null,
                null,
                null,
                null,
                null,
                null,
                InventoryFormComposables.inventoryFormLambda51,
                composer,
                805306368,
                510
            )
        } else {
            // When skipping is allowed, skipToGroupEnd keeps the earlier output instead of calling
            // y_2.n again.
            composer.skipToGroupEnd()
        }
    }
}
