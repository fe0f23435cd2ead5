/*
 * Hides the share-receipt sheet, clears the sale in the view model, then invokes onSaleComplete,
 * so the callback runs after the sale is reset.
 */
package com.caldatec.feature.sales.pos

import androidx.compose.runtime.MutableState

class DismissShareReceiptAction(
    private val viewModel: SalesViewModel,
    private val onSaleComplete: () -> Unit,
    private val showShareReceiptSheet: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showShareReceiptSheet.value = false
        viewModel.clearSale()
        onSaleComplete.invoke()
    }
}
