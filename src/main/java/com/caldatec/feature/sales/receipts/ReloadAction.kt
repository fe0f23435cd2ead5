/*
 * Handler that starts the view model's receipt load when invoked.
 */
package com.caldatec.feature.sales.receipts

internal class ReloadAction(
    private val viewModel: ReceiptsViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.loadReceipts()
    }
}
