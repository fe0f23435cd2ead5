/*
 * Acts only when cartId is non-null. It closes the cart sheet, prints and shows a toast if
 * auto-print is on, then either opens the share-receipt sheet or clears the sale and calls
 * onSaleComplete.
 */
package com.caldatec.feature.sales.pos

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState

internal suspend fun ReceiptPrintEffect(
    viewModel: SalesViewModel,
    context: Context,
    onSaleComplete: () -> Unit,
    showCartSheet: MutableState<Boolean>,
    autoPrintReceipt: MutableState<Boolean>,
    autoShowReceiptPopup: MutableState<Boolean>,
    showShareReceiptSheet: MutableState<Boolean>
) {
    if (viewModel.cartId.value == null) return
    showCartSheet.value = false
    val autoOptions = autoPrintReceipt.value as Boolean
    if (autoOptions) {
        val printError = viewModel.printReceipt()
        // The toast text falls back in order: printReceipt's value first, then errorMessage, then
        // "Failed to print receipt" when both are null.
        val autoPrintReceipt = printError ?: (viewModel.errorMessage.value as String? ?: "Failed to print receipt")
        Toast.makeText(context, autoPrintReceipt, Toast.LENGTH_SHORT).show()
    }
    val autoPrintReceipt = autoShowReceiptPopup.value as Boolean
    // When the popup flag is on, the sale is not cleared and onSaleComplete is not called here.
    if (autoPrintReceipt) {
        showShareReceiptSheet.value = true
    } else {
        viewModel.clearSale()
        onSaleComplete()
    }
}
