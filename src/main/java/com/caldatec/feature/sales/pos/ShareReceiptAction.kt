/*
 * Builds a plain-text summary of the current sale and opens the system share chooser with it.
 */
package com.caldatec.feature.sales.pos

import android.content.Context
import android.content.Intent

/**
 * Shares the receipt details.
 */
class ShareReceiptAction(
    private val context: Context,
    private val viewModel: SalesViewModel
) : () -> Unit {
    override fun invoke() {
        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(
                Intent.EXTRA_TEXT,
                buildString {
                    append("Acme Receipt\n")
                    // Falls back to NEW when there is no last receipt, and the customer line falls
                    // back to Walk-in when no customer is selected.
                    append("Sale: ${viewModel.lastReceipt.value ?: "NEW"}\n")
                    append("Items: ${viewModel.cart.size}\n")
                    append("Total: ${viewModel.getCurrencyCode()} ${viewModel.getTotal()}\n")
                    append("Customer: ${viewModel.getSelectedCustomer()?.name ?: "Walk-in"}")
                }
            )
        }
        // The chooser asks the user to pick a target app each time.
        context.startActivity(Intent.createChooser(shareIntent, "Share Receipt"))
    }
}
