package com.caldatec.feature.sales.inventory

/** Reloads products from the first page while showing the loading state. */
class RefreshLoadingCoroutine(private val viewModel: InventoryViewModel) : suspend (String) -> Unit {
    override suspend fun invoke(query: String) {
        viewModel.isLoading.value = true
        // Passing true resets page and hasMore and cancels any running fetch first.
        viewModel.loadProducts(true)
        viewModel.isLoading.value = false
    }
}
