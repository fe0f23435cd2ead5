/*
 * No-argument callback that writes false into the showBarcodeScanner holder it was built with.
 */
package com.caldatec.feature.sales.pos

import androidx.compose.runtime.g1_2

/**
 * Hides the barcode scanner.
 */
internal class HideBarcodeScannerAction(
    private val showBarcodeScanner: g1_2<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showBarcodeScanner.value = false
    }
}
