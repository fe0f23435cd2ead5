/*
 * Stores typed end-date text on the view model, turning blank or whitespace-only input into null.
 */
package com.caldatec.feature.sales.receipts

internal class DateToChanged(
    private val viewModel: ReceiptsViewModel
) : (String) -> Unit {
    override fun invoke(text: String) {
        viewModel.customToDate = if (text.isBlank()) null else text
    }
}
