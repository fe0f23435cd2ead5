/*
 * Renders a print icon button that resolves a numeric receipt ID and starts a receipt download
 * coroutine in the view model's scope. When no numeric ID can be found, it shows a short toast
 * instead.
 */
package com.caldatec.feature.sales.detail

import android.content.Context
import android.widget.Toast
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Print
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

@Composable
internal fun PrintReceiptAction(viewModel: SaleDetailViewModel, saleId: String, context: Context) {
    IconButton(
        onClick = {
            val sale = viewModel.sale.value
            val receiptId = sale?.id?.toIntOrNull() ?: saleId.toIntOrNull()
            if (receiptId != null) {
                // Launching in viewModelScope ties the download to the view model, not to this
                // composable, so leaving the screen's composition does not cancel it.
                viewModel.viewModelScope.launch {
                    SaleDetailInternal.DownloadReceiptCoroutine(viewModel, receiptId)
                }
            } else {
                Toast.makeText(context, "Cannot print: invalid receipt ID", Toast.LENGTH_SHORT).show()
            }
        }
    ) {
        Icon(Icons.Default.Print, contentDescription = "Save Receipt")
    }
}
