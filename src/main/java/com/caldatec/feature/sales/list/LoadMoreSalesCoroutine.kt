/*
 * Fetches one page of sales and merges it into view-model state. A reset replaces the list and
 * total count, and any other call appends the page to the list. The loading flags and the
 * load-more footer state are set before the fetch and settled after it.
 */
package com.caldatec.feature.sales.list

import com.google.android.gms.internal.mlkit_vision_barcode.ud
import com.caldatec.core.common.ErrorResult
import com.caldatec.core.common.Success
import com.caldatec.core.ui.components.EndReachedLoadMoreState
import com.caldatec.core.ui.components.ErrorLoadMoreState
import com.caldatec.core.ui.components.IdleLoadMoreState

internal suspend fun SalesListViewModel.loadMoreSales(reset: Boolean) {
    // The page is read as it stands and a reset does not rewind it, so a caller sets currentPage
    // before asking for a reset.
    val page = currentPage.value as Int
    isLoading.value = reset
    isLoadingMore.value = !reset
    loadError.value = null

    if (reset) {
        loadMoreState.value = IdleLoadMoreState
    }

    val result = saleSource.fetchSalesPage(
        page = page,
        pageSize = pageSize,
        dateRange = dateRange.value as String?,
        searchQuery = searchQuery.value.takeIf { it.isNotBlank() },
        sortOrder = (sortOrder.value as String?)?.takeIf { it.isNotBlank() },
        statusFilter = (customerFilter.value as String?)?.takeIf { it.isNotBlank() }
    )

    when (result) {
        is ErrorResult -> {
            loadError.value = ud.b(result)
            if (!reset) {
                // Only appends show the footer error. A failed reset keeps the Idle state set
                // above and leaves the list unchanged.
                loadMoreState.value = ErrorLoadMoreState(loadError.value as String? ?: "Failed to load more")
            }
        }
        is Success -> {
            val paginatedResult = result.data

            if (reset) {
                sales = paginatedResult.items
                totalCount.value = paginatedResult.totalCount
            } else {
                sales = sales + paginatedResult.items
            }

            // A short page ends paging. With pageSize 20, a page of 13 items sets EndReached,
            // while exactly 20 keeps Idle and allows another fetch, which may return none.
            hasMorePages = paginatedResult.items.size >= pageSize
            loadMoreState.value = if (!hasMorePages) EndReachedLoadMoreState else IdleLoadMoreState
            // This advances only on success, so after an error the next call requests the same
            // page again.
            currentPage.value = page + 1
        }
        else -> Unit
    }

    isLoading.value = false
    isLoadingMore.value = false
}
