/*
 * Fetches one page of products using the current page number, search text and category, then
 * merges it into the inventory view model's state. The refresh flag, error message, items, total
 * count, has-more flag, page counter and _sortOption are all updated here. FetchProductsCoroutine
 * is the suspend block that runs loadPage with a fixed reset flag.
 */
package com.caldatec.feature.sales.inventory

import com.caldatec.core.common.ErrorResult
import com.caldatec.core.common.Success
import com.caldatec.core.data.repository.fetchProducts
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.caldatec.core.ui.components.DefaultSortOption
import com.caldatec.core.ui.components.ErrorLoadMoreState
import com.caldatec.core.ui.components.IdleLoadMoreState

private suspend fun InventoryViewModel.loadPage(reset: Boolean) {
        _isRefreshing.value = true
        _errorMessage.value = null

        if (reset) {
            _sortOption.value = DefaultSortOption
        }
        // A blank search is sent as null. Results that are neither Success nor ErrorResult change
        // only the refresh flag.
        when (
            val result = repository.fetchProducts(
                page = _page.value,
                pageSize = pageSize,
                search = _searchQuery.value.ifBlank { null },
                categoryId = _selectedCategory.value,
            )
        ) {
            is Success -> {
                val page = result.value
                _totalCount.value = page.totalCount

                // Rows are grouped by product id, and each group keeps its row without a
                // variantId, or else its first row. For example, (p1, null), (p1, 7) and (p2, 3)
                // give p1's null row and p2's row.
                val grouped = page.items.groupBy { it.product.id }.values
                val representatives = grouped.map { group ->
                    group.find { it.variantId == null } ?: group.first()
                }

                if (reset) {
                    _items.value = representatives
                } else {
                    // Appended products already in the list are skipped, so a product returned on
                    // two pages appears once, at its first position.
                    val existingIds = _items.value.map { it.product.id }.toSet()
                    val newItems = representatives.filter { it.product.id !in existingIds }
                    _items.value = _items.value + newItems
                }

                // The raw row count is checked before grouping: with pageSize 20, 20 rows that
                // collapse to 15 products still count as more to load.
                _hasMore.value = page.items.size >= pageSize
                if (!_hasMore.value) {
                    _sortOption.value = IdleLoadMoreState
                } else {
                    _sortOption.value = DefaultSortOption
                }
                // The page counter advances only when rows came back, so an empty page is fetched
                // again next time.
                if (page.items.isNotEmpty()) {
                    _page.value++
                }
            }
            is ErrorResult -> {
                _errorMessage.value = result.message()
                // On a reset the error appears only through _errorMessage. Appends also set
                // ErrorLoadMoreState, with fallback text when the message is null.
                if (!reset) {
                    _sortOption.value = ErrorLoadMoreState(_errorMessage.value ?: "Failed to load more")
                }
            }
            else -> {}
        }

        _isRefreshing.value = false
    }

/** The fetch block InventoryViewModel.loadProducts launches: loadPage, replacing the list when [reset]. */
internal class FetchProductsCoroutine(
    private val viewModel: InventoryViewModel,
    private val reset: Boolean,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored; the call runs loadPage with the reset flag captured at
     * construction.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadPage(reset)
}
