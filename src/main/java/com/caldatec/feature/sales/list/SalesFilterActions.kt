package com.caldatec.feature.sales.list

import androidx.compose.runtime.g1_2

/**
 * Reloads the sales with the current filters and hides the filter panel.
 */
class ApplyFiltersAction(
    private val viewModel: SalesListViewModel,
    private val showFilters: g1_2<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // loadSales(true) runs with the filter values as they stand; nothing is reset here.
        viewModel.loadSales(true)
        showFilters.value = false
    }
}

/**
 * Resets all filters, reloads the sales and hides the filter panel.
 */
class ClearFiltersAction(
    private val viewModel: SalesListViewModel,
    private val showFilters: g1_2<Boolean>,
) : () -> Unit {
    override fun invoke() {
        val vm = viewModel
        // Reset before loadSales so the reload sees the cleared values; the search query is left
        // as it is.
        vm.dateRange.value = null
        vm.customerFilter.value = null
        vm.dateTo.value = null
        vm.loadSales(true)
        showFilters.value = false
    }
}
