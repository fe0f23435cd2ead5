/*
 * Forwards each edited search text directly to the view model's search.
 */
package com.caldatec.feature.sales.receipts

internal class SearchQueryChanged(
    private val viewModel: ReceiptsViewModel
) : (String) -> Unit {
    override fun invoke(text: String) {
        viewModel.search(text)
    }
}
