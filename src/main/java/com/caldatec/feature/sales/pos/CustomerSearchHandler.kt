package com.caldatec.feature.sales.pos

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Updates the customer search query and cancels the pending search; searches once the query
 * has at least two characters, otherwise clears the suggestions.
 */
class CustomerSearchHandler(
    private val viewModel: SalesViewModel,
    private val onCustomerSearchChange: (String) -> Unit,
) : (String) -> Unit {
    override fun invoke(query: String) {
        onCustomerSearchChange.invoke(query)
        viewModel.customerName.value = query
        // Cancels before branching, so an earlier search still running cannot finish after this
        // query.
        viewModel.pendingJob?.cancel(null)
        // For example, "a" clears the suggestions and "ab" starts a search.
        if (query.length >= 2) {
            viewModel.pendingJob = viewModel.viewModelScope.launch {
                viewModel.searchCustomers(query)
            }
        } else {
            viewModel.customerSuggestions.value = emptyList()
        }
    }
}
