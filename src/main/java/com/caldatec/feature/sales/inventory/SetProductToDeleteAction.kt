/*
 * Writes the product captured at construction into the shared productToDelete state, so any reader
 * of that state sees this row's product.
 */
package com.caldatec.feature.sales.inventory

import androidx.compose.runtime.MutableState
import com.caldatec.core.data.repository.ProductWithStock

class SetProductToDeleteAction(
    private val productWithStock: ProductWithStock,
    private val productToDelete: MutableState<ProductWithStock?>
) : () -> Unit {

    override fun invoke() {
        productToDelete.value = productWithStock
    }
}
