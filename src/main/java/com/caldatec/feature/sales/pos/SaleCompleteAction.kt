/*
 * Ends a finished sale in a fixed order: hides the share-receipt sheet, calls clearSale on the
 * view model, then runs onSaleComplete.
 */
package com.caldatec.feature.sales.pos

import androidx.compose.runtime.MutableState

class SaleCompleteAction(
    private val viewModel: PosViewModel,
    private val onSaleComplete: () -> Unit,
    private val showShareReceiptSheet: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        showShareReceiptSheet.value = false
        viewModel.clearSale()
        onSaleComplete()
    }
}
