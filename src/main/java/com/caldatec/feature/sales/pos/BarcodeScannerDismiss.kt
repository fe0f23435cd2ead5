/*
 * Closes the barcode scanner by clearing the shared flag that controls whether it is shown.
 */
package com.caldatec.feature.sales.pos

import androidx.compose.runtime.MutableState

internal class BarcodeScannerDismiss(
    private val showBarcodeScanner: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showBarcodeScanner.value = false
    }
}
