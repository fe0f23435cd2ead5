/*
 * Holds three callbacks, two strings, a timeout and two flag words, and acts as a function of a
 * Composer and an Int.
 */
package com.caldatec.feature.sales.pos

import androidx.compose.runtime.Composer
import com.google.android.gms.internal.mlkit_vision_barcode.bg

class BarcodeScannerContent(
    private val onBarcodeDetected: (String) -> Unit, private val onDismiss: () -> Unit,
    private val onManualEntry: () -> Unit, private val title: String,
    private val instruction: String, private val scanTimeoutMs: Long,
    private val changedFlags: Int, private val defaultFlags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The incoming changed argument is unused; changedFlags goes through s_2.R with its lowest
        // bit set, while defaultFlags and the composer pass through as they are.
        bg.a(
            onBarcodeDetected, onDismiss, onManualEntry,
            title, instruction, scanTimeoutMs,
            composer, androidx.compose.runtime.s_2.R(changedFlags or 1),
            defaultFlags,
        )
    }
}
