package com.caldatec.feature.sales.inventory

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.caldatec.core.common.ErrorResult
import com.caldatec.core.data.repository.InventoryRepository
import com.caldatec.core.data.repository.ProductWithStock
import com.caldatec.core.network.api.ProductResponse

// InventoryViewModel's states under the other names its coroutines and pieces use (the same states: R8 renamed the
// fields differently in each file), and the list helpers they call on those states.

internal val InventoryViewModel.repository: InventoryRepository get() = inventoryRepository
internal val InventoryViewModel._items get() = products
internal val InventoryViewModel._totalCount get() = totalCount
internal val InventoryViewModel._isRefreshing get() = isRefreshing
internal val InventoryViewModel._isLoadingMore get() = isLoading
internal val InventoryViewModel._isSaving get() = isSaving
internal val InventoryViewModel._errorMessage get() = errorMessage
internal val InventoryViewModel._searchQuery get() = searchQuery
internal val InventoryViewModel._selectedCategory get() = selectedCategory
internal val InventoryViewModel._page get() = page
internal val InventoryViewModel._hasMore get() = hasMore
internal val InventoryViewModel._sortOption get() = sortOption

/** The snackbar text, as the delete coroutine names it for its outcome. */
internal val InventoryViewModel._saveError: MutableState<String?> get() = snackbarMessage
internal val InventoryViewModel._pendingDeleteProductName: MutableState<String?> get() = snackbarMessage

/** products.value, as the list body reads it. */
internal fun InventoryViewModel.getProducts(): List<ProductWithStock> = products.value

/** loadProducts(refresh) under the argument names its callers give (reset, resetPage, forceRefresh; loadMore = no reset). */
internal fun InventoryViewModel.loadProducts(
    reset: Boolean = false,
    resetPage: Boolean = false,
    forceRefresh: Boolean = false,
    loadMore: Boolean = false,
) = loadProducts(refresh = (reset || resetPage || forceRefresh) && !loadMore)

/** ErrorResult.message, as the page loader calls it. */
internal fun ErrorResult.message(): String? = message

/** A list held in a state, read as the stock screen reads it. */
internal val <T> State<List<T>>.size: Int get() = value.size
internal fun <T> State<List<T>>.isEmpty(): Boolean = value.isEmpty()
internal inline fun <T> State<List<T>>.filter(predicate: (T) -> Boolean): List<T> = value.filter(predicate)

/** ProductResponse.trackInventory, as the stock row names it. */
internal val ProductResponse.tracksInventory: Boolean get() = trackInventory

/** ProductWithStock.isLowStock, as the stock row calls it. */
internal fun ProductWithStock.isLowStock(): Boolean = isLowStock
