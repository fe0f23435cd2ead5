/*
 * Captures every receipt field, callback and change flag of one call and, when invoked with a
 * composer, passes them all to cg.q together with that composer.
 */
package com.caldatec.feature.sales.pos

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.google.android.gms.internal.mlkit_vision_barcode.cg

@Suppress("ktlint:standard:parameter-list-wrapping")
internal class ReceiptDialogContent3(
    private val receiptNumber: String,
    private val saleNumber: String,
    private val amount: String,
    private val receiptId: Int?,
    private val receiptItems: List<CartItem>,
    private val customerName: String,
    private val receiptDate: String,
    private val onPreviewRequested: () -> Unit,
    private val onDownloadPdf: () -> Unit,
    private val onPrintRequested: () -> Unit,
    private val onClose: () -> Unit,
    private val changed: Int,
    private val changed1: Int,
    private val default: Int,
) : Function2<androidx.compose.runtime.Composer, Int, Unit> {
    /**
     * The force argument is not used; the stored changed flags are sent instead.
     */
    override fun invoke(
        composer: Composer,
        force: Int,
    ) {
        // changed is ORed with 0x1 before updateChangedFlags, so a stored 0x4 goes in as 0x5;
        // changed1 goes through updateChangedFlags as is, and default is passed unchanged.
        cg.q(
            receiptNumber,
            saleNumber,
            amount,
            receiptId,
            receiptItems,
            customerName,
            receiptDate,
            onPreviewRequested,
            onDownloadPdf,
            onPrintRequested,
            onClose,
            composer,
            updateChangedFlags(changed or 0x1),
            updateChangedFlags(changed1),
            default,
        )
    }
}
