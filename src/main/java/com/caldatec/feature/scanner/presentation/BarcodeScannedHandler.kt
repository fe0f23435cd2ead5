/*
 * Handles one scanned barcode. It stores the barcode and its format as the latest scan in the view
 * model's UI state and appends the barcode to the scan history. It then publishes the barcode to
 * SharedStateHolder and launches SendBarcodeCoroutine in the view model's scope.
 */
package com.caldatec.feature.scanner.presentation

import androidx.lifecycle.viewModelScope
import com.caldatec.core.common.SharedStateHolder
import kotlinx.coroutines.launch

internal class BarcodeScannedHandler(
    private val viewModel: ScannerViewModel2,
) : (String, String?) -> Unit {
    override fun invoke(
        barcode: String,
        format: String?,
    ) {
        viewModel.uiState.value =
            viewModel.uiState.value.copy(
                lastBarcode = barcode,
                barcodeFormat = format,
                scanHistory = viewModel.uiState.value.scanHistory + barcode,
            )
        SharedStateHolder.currentState.value = barcode
        viewModel.viewModelScope.launch(block = SendBarcodeCoroutine(viewModel, barcode, format))
    }
}
