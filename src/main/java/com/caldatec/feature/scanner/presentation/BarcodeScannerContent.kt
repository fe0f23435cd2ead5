/*
 * Composable that passes its detection and error callbacks, enable flag and modifier unchanged to
 * a single delegate call, adding no logic of its own.
 */
package com.caldatec.feature.scanner.presentation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.google.android.gms.internal.mlkit_vision_barcode.ig

@Composable
fun BarcodeScannerContent(onBarcodeDetected: (String, Int) -> Unit, onError: (String) -> Unit, isEnabled: Boolean, modifier: Modifier = Modifier) {
    ig.b(onBarcodeDetected, onError, isEnabled, modifier)
}
