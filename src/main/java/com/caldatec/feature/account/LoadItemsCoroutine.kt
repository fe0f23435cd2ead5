/*
 * Loads one page of customers into CustomerListViewModel's state, either replacing the list on
 * reset or appending to it. It first sets isLoading and clears errorMessage, then fetches page
 * currentPage with the search query. Afterwards it updates customers, hasMoreItems, selectedFilter
 * and currentPage from the result, then clears isLoading.
 */
package com.caldatec.feature.account

import com.caldatec.core.common.CommonUtils
import com.caldatec.core.common.ErrorResult
import com.caldatec.core.common.Success
import com.caldatec.core.ui.components.DefaultSortOption
import com.caldatec.core.ui.components.ErrorState
import com.caldatec.core.ui.components.IdleLoadMoreState

class LoadItemsCoroutine(
    private val viewModel: CustomerListViewModel,
    private val reset: Boolean,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val defaultFetchLoadingState = DefaultSortOption
        viewModel.isLoading.value = true
        viewModel.errorMessage.value = null
        if (reset) {
            // On a reset the filter state goes back to DefaultSortOption before the fetch.
            viewModel.selectedFilter.value = defaultFetchLoadingState
        }

        // A blank query, such as spaces only, is sent as null rather than as text.
        when (
            val result = viewModel.customerRepository.searchCustomers(
                viewModel.currentPage.value,
                viewModel.searchQuery.value.takeIf(String::isNotBlank),
            )
        ) {
            is Success -> {
                viewModel.customers.value = if (reset) {
                    result.data
                } else {
                    viewModel.customers.value + result.data
                }
                // A full page means more may follow: with pageSize 20, 20 items gives true and 7
                // gives false, and false moves selectedFilter to IdleLoadMoreState below.
                viewModel.hasMoreItems.value = result.data.size >= viewModel.pageSize
                viewModel.selectedFilter.value = if (viewModel.hasMoreItems.value) {
                    defaultFetchLoadingState
                } else {
                    IdleLoadMoreState
                }
                // The page number only advances when data came back, so after an empty page the
                // same page is requested next time.
                if (result.data.isNotEmpty()) {
                    viewModel.currentPage.value = viewModel.currentPage.value + 1
                }
            }

            is ErrorResult -> {
                viewModel.errorMessage.value = CommonUtils.errorMessage(result)
                // On a reset only errorMessage is set; a failed load-more also sets ErrorState,
                // using fallback text when the message is null.
                if (!reset) {
                    viewModel.selectedFilter.value = ErrorState(viewModel.errorMessage.value ?: "Failed to load more")
                }
            }
            else -> {}
        }
        // Runs after either branch, and also when the result matches neither.
        viewModel.isLoading.value = false
    }
}
