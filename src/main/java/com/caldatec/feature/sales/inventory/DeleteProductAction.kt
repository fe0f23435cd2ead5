/*
 * A click callback that asks the inventory view model to delete the captured product by its id,
 * then sets productToDelete back to null.
 */
package com.caldatec.feature.sales.inventory

import androidx.compose.runtime.MutableState
import com.caldatec.core.data.repository.ProductWithStock

class DeleteProductAction(
    private val viewModel: InventoryViewModel,
    private val product: ProductWithStock,
    private val productToDelete: MutableState<ProductWithStock?>
) : () -> Unit {
    override fun invoke() {
        viewModel.deleteProduct(product.product.id)
        // Cleared only after the delete call, so the state still holds the product while
        // deleteProduct runs.
        productToDelete.value = null
    }
}
