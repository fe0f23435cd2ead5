package com.caldatec.feature.sales.receipts

// Reloads the receipts once the debounced search query settles.
class ReceiptSearchContinuation(private val viewModel: ReceiptsViewModel) : suspend (String) -> Unit {
    override suspend fun invoke(query: String) {
        // isLoading is set true before loadReceipts is called and set false right after that call
        // returns.
        viewModel.isLoading.value = true
        viewModel.loadReceipts()
        viewModel.isLoading.value = false
    }
}
