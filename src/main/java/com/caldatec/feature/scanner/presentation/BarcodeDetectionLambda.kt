/*
 * Reports at most one barcode per 1.5 s window: it takes the first barcode in a detection result
 * that has a raw value and a known format, maps its format to a short label, and passes the value
 * and label to onBarcodeDetected. The shared hasScanned flag acts as the gate, and a main-thread
 * callback reopens it after the delay.
 */
package com.caldatec.feature.scanner.presentation

import android.os.Handler
import android.os.Looper
import com.google.mlkit.vision.barcode.common.Barcode
import java.util.concurrent.atomic.AtomicBoolean

internal class BarcodeDetectionLambda(
    private val hasScanned: AtomicBoolean,
    private val onBarcodeDetected: (String, String) -> Unit,
) : (List<Barcode>) -> Unit {
    override fun invoke(barcodes: List<Barcode>) {
        // First barcode that has a value and a known format
        val detectedObj = barcodes.firstOrNull {
            it.rawValue != null && it.format != Barcode.FORMAT_UNKNOWN
        }
        if (detectedObj != null) {
            // Checking and claiming the flag happen in one step, so two results finishing on
            // different threads cannot both report. For example, barcodes seen at 0 ms and 400 ms
            // produce one callback, and one seen at 1600 ms reports again.
            if (hasScanned.compareAndSet(false, true)) {
                with(detectedObj) {
                    val formatName = when (format) {
                        Barcode.FORMAT_QR_CODE -> "QR"
                        Barcode.FORMAT_CODE_128 -> "CODE-128"
                        Barcode.FORMAT_CODE_39 -> "CODE-39"
                        Barcode.FORMAT_EAN_13 -> "EAN-13"
                        Barcode.FORMAT_EAN_8 -> "EAN-8"
                        Barcode.FORMAT_UPC_A -> "UPC-A"
                        Barcode.FORMAT_UPC_E -> "UPC-E"
                        else -> "UNKNOWN"
                    }
                    // The filter already required a non-null rawValue, so orEmpty only satisfies
                    // the nullable type.
                    val barcodeValue = rawValue.orEmpty()
                    onBarcodeDetected.invoke(barcodeValue, formatName)
                    // Allow the next scan after a short delay
                    Handler(Looper.getMainLooper()).postDelayed(
                        { hasScanned.set(false) },
                        1500
                    )
                }
            }
        }
    }
}
