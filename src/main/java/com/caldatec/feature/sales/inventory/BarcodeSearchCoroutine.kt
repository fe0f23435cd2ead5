/*
 * Forwards a scanned barcode to the view model only when it is non-null and not blank.
 */
package com.caldatec.feature.sales.inventory

suspend fun barcodeSearchCoroutine(scannedBarcode: String?, viewModel: ProductEditViewModel) {
    scannedBarcode?.takeIf { it.isNotBlank() }?.let { barcode ->
        viewModel.onBarcodeScanned(barcode)
    }
}
