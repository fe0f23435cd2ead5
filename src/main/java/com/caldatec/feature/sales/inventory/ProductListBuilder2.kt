package com.caldatec.feature.sales.inventory

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import com.caldatec.core.data.repository.ProductWithStock

/**
 * The rows of the products list (ProductListContent2's LazyColumn): one ProductListItemContent row per product in the
 * chosen order and filters (click opens it, a long press marks it in [productToDeleteDelegate] for the delete dialog);
 * while more pages remain, the list's end loads the next page when it is shown, and again after each page (a stock chip
 * may leave a page, or the whole list, without rows to show).
 */
class ProductListBuilder2(
    private val viewModel: InventoryViewModel,
    onNavigateToProductDetail: Function1<*, Unit>,
    productToDeleteDelegate: MutableState<Any?>,
) : (LazyListScope) -> Unit {
    /** The route's navigation takes the product id. */
    @Suppress("UNCHECKED_CAST")
    private val onNavigateToProductDetail = onNavigateToProductDetail as (Int) -> Unit

    /** The delete dialog's state holds the long-pressed product. */
    @Suppress("UNCHECKED_CAST")
    private val productToDelete = productToDeleteDelegate as MutableState<ProductWithStock?>

    override fun invoke(scope: LazyListScope) {
        val products = viewModel.visibleProducts
        val row = ProductListItemContent(products, onNavigateToProductDetail, productToDelete)
        // A product with variant stock comes once per variant and once as its total: the row key is the stock entry.
        scope.items(products.size, { i -> "${products[i].product.id}-${products[i].variantId}" }) { index -> row(index) }
        // The list's end, once shown, loads the next page (again after each page, which may bring no row to show).
        if (viewModel.hasMore.value) scope.item { LaunchedEffect(viewModel.page.value) { SetLoadingContinuation(viewModel).invoke(this) } }
    }
}
