/*
 * Composable wrapper that passes one receipt and its click callback together to fg.a each time it
 * is composed.
 */
package com.caldatec.feature.sales.receipts

import androidx.compose.runtime.Composable
import com.google.android.gms.internal.mlkit_vision_barcode.fg
import com.caldatec.core.network.api.SaleResponse

internal class ReceiptCardContent(
    private val receipt: SaleResponse,
    private val onClick: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        fg.a(receipt, onClick)
    }
}
