/*
 * Click handler that resets the receipts search to an empty string query.
 */
package com.caldatec.feature.sales.receipts

internal class ClearSearchAction(
    private val viewModel: ReceiptsViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.search("")
    }
}
