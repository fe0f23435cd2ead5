/*
 * Launches LoadStockedProductsCoroutine in viewModelScope only while stockedProducts is empty.
 * Because it launches rather than awaits, invoke returns before the stocked products arrive.
 */
package com.caldatec.feature.sales.inventory

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Starts loading the stocked products when none are held yet. */
class LoadProductsCoroutine(private val viewModel: InventoryViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (viewModel.stockedProducts.value.isEmpty()) {
            viewModel.viewModelScope.launch(block = LoadStockedProductsCoroutine(viewModel, null))
        }
    }
}
