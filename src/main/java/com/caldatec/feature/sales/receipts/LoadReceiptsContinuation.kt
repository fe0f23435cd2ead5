/*
 * Fetches one sales page for the current search text and date bounds, and writes the outcome into
 * ReceiptsViewModel. isFilterVisible stays true for the length of the fetch, and selectedReceipt
 * is cleared first. On Success, receiptsState is replaced; on ErrorResult, the exception message,
 * or a fixed fallback, goes into selectedReceipt. ReceiptsListContent reads both fields to choose
 * its spinner, error, empty or list state.
 */
package com.caldatec.feature.sales.receipts

import com.caldatec.core.common.ErrorResult
import com.caldatec.core.common.Success

class LoadReceiptsContinuation(
    private val viewModel: ReceiptsViewModel,
    private val apiDateFrom: String?,
    private val apiDateTo: String?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** As ReceiptsViewModel launches it (the last argument is the coroutine's completion, none at the start). */
    constructor(viewModel: ReceiptsViewModel, apiDateFrom: String?, apiDateTo: String?, completion: kotlin.coroutines.Continuation<*>?) :
        this(viewModel, apiDateFrom, apiDateTo)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

    suspend fun invoke() {
        viewModel.isFilterVisible = true
        viewModel.selectedReceipt = null

        // The first parameter keeps its default value
        val result = viewModel.repository.fetchSalesPage(
            query = viewModel.query.ifBlank { null },
            dateFrom = apiDateFrom,
            dateTo = apiDateTo
        )

        when (result) {
            is Success -> {
                // Clearing before addAll replaces the list instead of appending to it, so rows
                // from an earlier result never mix with this page.
                viewModel.receiptsState.clear()
                viewModel.receiptsState.addAll(result.data.items)
            }
            is ErrorResult -> {
                viewModel.selectedReceipt = result.exception.message ?: "Failed to load receipts"
            }
            else -> Unit
        }

        viewModel.isFilterVisible = false
    }
}
