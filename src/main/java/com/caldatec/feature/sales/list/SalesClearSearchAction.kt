/*
 * Resets the sales search by emptying the query and clearing the selected sale, then cancels
 * requestTracker before calling refresh(true).
 */
package com.caldatec.feature.sales.list

internal class SalesClearSearchAction(
    private val viewModel: SalesListViewModel
) : Function0<Unit> {
    override fun invoke() {
        val viewModel = viewModel
        viewModel.searchQuery.value = ""
        viewModel.selectedSale.value = null
        viewModel.requestTracker.cancel()
        viewModel.refresh(true)
    }
}
