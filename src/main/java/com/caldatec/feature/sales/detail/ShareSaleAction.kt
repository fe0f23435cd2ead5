/*
 * Renders a share button that formats the current sale as plain text and opens the system share
 * chooser with it. The text is built at click time from viewModel.sale.
 */
package com.caldatec.feature.sales.detail

import android.content.Context
import android.content.Intent
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

@Composable
internal fun ShareSaleAction(viewModel: SaleDetailViewModel, context: Context) {
    IconButton(
        onClick = {
            val sale = viewModel.sale.value
            val text = if (sale == null) "No sale data" else buildString {
                appendLine(sale.saleNumber ?: "Sale")
                appendLine("Status: ${sale.status}")
                appendLine("Total: ${sale.currency} ${sale.totalAmount}")
                // The customer line is left out entirely when customerName is null, not printed as
                // an empty entry.
                if (sale.customerName != null) appendLine("Customer: ${sale.customerName}")
                appendLine("Payment: ${sale.paymentMethod}")
                for (item in sale.items) {
                    appendLine("  ${item.productName} x${item.quantity} = ${sale.currency} ${item.subtotal}")
                }
            }
            val shareIntent = Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, text)
                // The subject reads the sale again. With no sale or no number it becomes "Sale "
                // with a trailing space.
                putExtra(Intent.EXTRA_SUBJECT, "Sale ${viewModel.sale.value?.saleNumber ?: ""}")
            }
            context.startActivity(Intent.createChooser(shareIntent, "Share Sale"))
        }
    ) {
        Icon(Icons.Default.Share, contentDescription = "Share")
    }
}
