/*
 * Calls the detail navigation callback with the id of the product captured at construction, so
 * each row's action opens its own product.
 */
package com.caldatec.feature.sales.inventory

import com.caldatec.core.data.repository.ProductWithStock

class NavigateToProductAction(
    private val onNavigateToProductDetail: (Int) -> Unit,
    private val productWithStock: ProductWithStock
) : () -> Unit {

    override fun invoke() {
        onNavigateToProductDetail.invoke(productWithStock.product.id)
    }
}
