/*
 * Places the three top-bar actions in a row, in the order assistant, share, print. The assistant
 * and print buttons also receive saleId as a fallback for when no sale is loaded.
 */
package com.caldatec.feature.sales.detail

import android.content.Context
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

@Composable
internal fun RowScope.SaleTopBarContent(
    viewModel: SaleDetailViewModel,
    saleId: String,
    onAskAssistant: (String) -> Unit,
    context: Context
) {
    AskAssistantAction(viewModel, saleId, onAskAssistant)
    ShareSaleAction(viewModel, context)
    PrintReceiptAction(viewModel, saleId, context)
}
