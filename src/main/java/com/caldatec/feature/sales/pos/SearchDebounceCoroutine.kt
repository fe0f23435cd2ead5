/*
 * Waits 300 ms, then looks up customers for the query and publishes the results, or an empty list
 * for any non-Success result.
 */
package com.caldatec.feature.sales.pos

import com.caldatec.core.common.Success
import kotlinx.coroutines.delay

/**
 * Search debounce coroutine.
 */
internal suspend fun searchDebounceCoroutine(viewModel: SalesViewModel, query: String) {
    delay(300L)
    val result = viewModel.customerRepository.lookupCustomers(query)
    if (result is Success) {
        viewModel.customerSuggestions.value = result.data
    } else {
        viewModel.customerSuggestions.value = emptyList()
    }
}
