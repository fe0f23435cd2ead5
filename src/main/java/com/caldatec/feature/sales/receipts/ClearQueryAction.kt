/*
 * Empties the receipts search by passing an empty query to the view model.
 */
package com.caldatec.feature.sales.receipts

internal class ClearQueryAction(
    private val viewModel: ReceiptsViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.search("")
    }
}
