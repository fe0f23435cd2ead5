/*
 * When invoked, hides the receipt preview dialog by setting its visibility state to false.
 */
package com.caldatec.feature.sales.pos

internal class DismissReceiptPreviewAction(
    private val showReceiptPreviewDialog: androidx.compose.runtime.g1_2<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showReceiptPreviewDialog.setValue(false)
    }
}
