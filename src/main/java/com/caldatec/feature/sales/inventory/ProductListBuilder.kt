/*
 * Registers list.size items with LazyListScope.items and builds the key, the content type and
 * ProductItemsContent from the same list, so every index they receive lies inside it.
 */
package com.caldatec.feature.sales.inventory

import androidx.compose.foundation.lazy.LazyListScope
import com.caldatec.core.data.repository.ProductWithStock

/** Adds one list item per product to the LazyColumn. */
class ProductListBuilder(productsWithStock: ArrayList<ProductWithStock>) : (LazyListScope) -> Unit {
    private val productsWithStock: List<ProductWithStock> = productsWithStock

    /**
     * ArrayList(products) copies the list, so later changes to the caller's list do not reach the
     * items.
     */
    constructor(products: List<ProductWithStock>) : this(ArrayList(products))

    override fun invoke(scope: LazyListScope) {
        val list = productsWithStock
        scope.items(
            list.size,
            ProductItemKey(list),
            ProductItemContentType(list),
            androidx.compose.runtime.internal.d_2(
                -632812321,
                ProductItemsContent(list),
                true
            )
        )
    }
}
