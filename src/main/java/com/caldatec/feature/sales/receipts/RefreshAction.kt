/*
 * Click handler that asks the view model to load receipts again.
 */
package com.caldatec.feature.sales.receipts

internal class RefreshAction(
    private val viewModel: ReceiptsViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.loadReceipts()
    }
}
