/*
 * Renders a chat icon button that, when tapped, builds a fixed prompt about the current sale and
 * passes it to onAskAssistant. The sale is read at click time, not at composition.
 */
package com.caldatec.feature.sales.detail

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Chat
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

@Composable
internal fun AskAssistantAction(
    viewModel: SaleDetailViewModel,
    saleId: String,
    onAskAssistant: (String) -> Unit
) {
    IconButton(
        onClick = {
            val sale = viewModel.sale.value
            val ref = sale?.saleNumber ?: saleId
            onAskAssistant(
                "I am viewing sale $ref. Help me explain the receipt, " +
                        "share it, print it, or send the customer a receipt."
            )
        }
    ) {
        Icon(Icons.Default.Chat, contentDescription = "Ask Assistant")
    }
}
