/*
 * Composable content that, unless skipped, passes a DeleteProductAction built from its three
 * captured values to y_2.n, together with InventoryScreenComposables.inventoryScreenLambda1.
 */
package com.caldatec.feature.sales.inventory

import androidx.compose.material3.y_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.caldatec.core.data.repository.ProductWithStock

class DeleteProductDialogContent(
    private val viewModel: InventoryViewModel,
    private val product: ProductWithStock,
    private val productToDelete: MutableState<ProductWithStock?>
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The content is skipped only when changed masked by 0xb equals 2 and the composer reports
        // skipping; otherwise it runs.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // A new DeleteProductAction is created each time this branch runs.
            y_2.n(
                DeleteProductAction(viewModel, product, productToDelete), null, false, null, null, null, null, null, null, InventoryScreenComposables.inventoryScreenLambda1, composer, 805306368, 510
            )
        }
    }
}
