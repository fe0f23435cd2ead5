/*
 * Applies the chosen date filter, then reloads receipts; any filter except CUSTOM first clears
 * both custom date bounds, so stale dates are not kept.
 */
package com.caldatec.feature.sales.receipts

internal class FilterSelectedAction(
    private val viewModel: ReceiptsViewModel,
    private val filter: DateFilter
) : () -> Unit {
    override fun invoke() {
        viewModel.dateFilter = filter
        if (filter != DateFilter.CUSTOM) {
            viewModel.customFromDate = null
            viewModel.customToDate = null
        }
        viewModel.loadReceipts()
    }
}
