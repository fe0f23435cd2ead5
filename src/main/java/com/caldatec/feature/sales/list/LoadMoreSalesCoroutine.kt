package com.caldatec.feature.sales.list

import com.google.android.gms.internal.mlkit_vision_barcode.ud
import com.caldatec.core.common.ErrorResult
import com.caldatec.core.common.Success
import com.caldatec.core.ui.components.EndReachedLoadMoreState
import com.caldatec.core.ui.components.ErrorLoadMoreState
import com.caldatec.core.ui.components.IdleLoadMoreState

private suspend fun SalesListViewModel.loadMoreSales(reset: Boolean) {
    // Captured before the fetch; currentPage advances only on success, so a failed page is retried
    // with the same number. A reset does not rewind it; the caller sets the page first.
    val page = currentPage
    // A reset drives the full-screen spinner, while appending drives only the footer indicator.
    isLoading = reset
    isLoadingMore = !reset
    loadError = null

    if (reset) {
        loadMoreState = IdleLoadMoreState
    }

    val result = saleSource.fetchSalesPage(
        page = page,
        pageSize = pageSize,
        dateRange = dateRange,
        searchQuery = searchQuery.takeIf { it.isNotBlank() },
        sortOrder = sortOrder?.takeIf { it.isNotBlank() },
        statusFilter = customerFilter?.takeIf { it.isNotBlank() }
    )

    when (result) {
        is ErrorResult -> {
            loadError = ud.b(result)
            // A failed reset only sets loadError; the footer error state is reserved for appends.
            if (!reset) {
                loadMoreState = ErrorLoadMoreState(loadError ?: "Failed to load more")
            }
        }
        is Success -> {
            val paginatedResult = result.data

            if (reset) {
                sales = paginatedResult.items
                // totalCount is refreshed only on reset, not while appending.
                totalCount = paginatedResult.totalCount
            } else {
                sales = sales + paginatedResult.items
            }

            // A short page ends paging: with pageSize 20, 20 items keeps paging, 19 stops it.
            hasMorePages = paginatedResult.items.size >= pageSize
            loadMoreState = if (!hasMorePages) EndReachedLoadMoreState else IdleLoadMoreState
            currentPage = page + 1
        }
        else -> Unit
    }

    // Cleared on every outcome, including result types matched by neither branch.
    isLoading = false
    isLoadingMore = false
}
