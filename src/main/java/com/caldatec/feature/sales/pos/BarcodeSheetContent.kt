/*
 * Builds the barcode scanner sheet body: the second argument is cast to the Composer, and bg.a
 * receives a scan handler sharing the view model, scanner-visibility and search-focus states, plus
 * a hide action that works on the same visibility state.
 */
package com.caldatec.feature.sales.pos

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.cache
import com.google.android.gms.internal.mlkit_vision_barcode.bg

class BarcodeSheetContent(
    private val viewModel: SalesViewModel,
    private val showBarcodeScanner: MutableState<Boolean>,
    private val isSearchFocused: MutableState<Boolean>
) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        val composer = p2 as Composer
        // Unlike the hide action, the scan handler is created anew on every invocation.
        val scannedHandler = BarcodeScannedHandler(viewModel, showBarcodeScanner, isSearchFocused)
        // The dismiss action is remembered across recompositions
        val hideScanner = composer.cache(false) { HideBarcodeScannerAction(showBarcodeScanner) }
        bg.a(
            scannedHandler,
            hideScanner, null, null, null, 0L, composer, 48, 60
        )
    }
}
