package com.caldatec.feature.sales.inventory

import com.caldatec.core.common.ErrorResult
import com.caldatec.core.common.Success
import com.caldatec.core.data.repository.ProductWithStock
import com.caldatec.core.data.repository.fetchProducts
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The stock screen's load (LoadProductsCoroutine launches it): the products with their stock balances, one row per
 * product (its variants summed), those that track stock kept as the stocked products.
 */
internal class LoadStockedProductsCoroutine(
    private val viewModel: InventoryViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.isRefreshing.value = true
        viewModel.errorMessage.value = null
        // Page after page (100 each) until the server's product count is covered; an error of any page ends it.
        val items = ArrayList<ProductWithStock>()
        var page = 1
        var result = viewModel.repository.fetchProducts(page = page, pageSize = 100, search = null, categoryId = null)
        while (result is Success && page * 100 < result.value.totalCount) {
            items += result.value.items
            result = viewModel.repository.fetchProducts(page = ++page, pageSize = 100, search = null, categoryId = null)
        }
        when (result) {
            is Success -> viewModel.stockedProducts.value =
                (items + result.value.items).filter { it.variantId == null && it.product.trackInventory }
            is ErrorResult -> viewModel.errorMessage.value = result.message()
            else -> {}
        }
        viewModel.isRefreshing.value = false
    }
}
