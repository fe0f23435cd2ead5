package com.caldatec.feature.sales.inventory

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Starts loading the product unless a refresh is already in progress. */
fun InventoryViewModel2.loadProduct(productId: Int) {
    // While refreshing, the load is dropped, not queued for later.
    if (isRefreshing.value) return
    viewModelScope.launch {
        fetchProduct(productId)
    }
}
