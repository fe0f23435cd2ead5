package com.caldatec.feature.sales.inventory

import kotlinx.coroutines.CoroutineScope

// Effect block that starts loading more products
class SetLoadingContinuation(
    private val viewModel: InventoryViewModel
) : suspend (CoroutineScope) -> Unit {
    /**
     * Always requests with loadMore = true, whatever scope is passed in.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadProducts(loadMore = true)
    }
}
