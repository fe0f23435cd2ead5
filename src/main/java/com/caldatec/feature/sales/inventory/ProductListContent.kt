/*
 * Fills a lazy list with one entry per category. The key lookup, content type lookup and item
 * content are all built from the same list snapshot, so index n refers to the same category in
 * each.
 */
package com.caldatec.feature.sales.inventory

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.d_2

class ProductListContent(
    private val viewModel: InventoryViewModel
) : (LazyListScope) -> Unit {

    override fun invoke(lazyListScope: LazyListScope) {
        val categories = viewModel.categories.value
        val itemCount = categories.size
        val keyLookup = ItemKeyLookup(categories)
        val typeByIndex = ItemTypeByIndex(categories)
        val itemContent = ProductCategoryItemLambda(categories)
        lazyListScope.items(itemCount, keyLookup, typeByIndex, d_2(-632812321, itemContent, true))
    }
}
