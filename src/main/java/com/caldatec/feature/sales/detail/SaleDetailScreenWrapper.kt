/*
 * Forwards the sale ID, the back and assistant callbacks, and the view model unchanged to rf.b. No
 * other logic runs here.
 */
package com.caldatec.feature.sales.detail

import androidx.compose.runtime.Composable
import com.google.android.gms.internal.mlkit_vision_barcode.rf

@Composable
private fun SaleDetailScreen(
    saleId: String,
    onBack: () -> Unit,
    onAskAssistant: (String) -> Unit,
    viewModel: SaleDetailViewModel
) {
    rf.b(saleId, onBack, onAskAssistant, viewModel)
}
