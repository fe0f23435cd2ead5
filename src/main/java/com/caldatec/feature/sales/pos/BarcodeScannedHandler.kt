/*
 * Takes a scanned barcode, hides the scanner and launches a lookup of the trimmed code on the view
 * model's scope.
 */
package com.caldatec.feature.sales.pos

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class BarcodeScannedHandler(
    private val viewModel: SalesViewModel,
    private val showBarcodeScanner: MutableState<Boolean>,
    private val isSearchFocused: MutableState<Boolean>,
) : (String) -> Unit {
    override fun invoke(barcode: String) {
        showBarcodeScanner.value = false
        val cleanCode = barcode.trim()
        // A code that is blank after trimming, such as "  ", still closes the scanner but starts
        // no lookup.
        if (cleanCode.isNotEmpty()) {
            viewModel.viewModelScope.launch(block = BarcodeLookupCoroutine(viewModel, cleanCode))
        }
        // Search focus is restored only while checkout is open and products are loaded, whether or
        // not a lookup was launched.
        if (viewModel.isCheckoutOpen.value && viewModel.products.value.isNotEmpty()) {
            isSearchFocused.value = true
        }
    }
}
