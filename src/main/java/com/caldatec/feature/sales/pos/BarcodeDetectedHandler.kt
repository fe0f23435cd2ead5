package com.caldatec.feature.sales.pos

import android.content.Context
import android.os.Vibrator
import android.util.Log
import com.caldatec.feature.dashboard.DashboardUtils
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Handles barcodes detected in camera preview.
 *
 * Takes the first barcode that has a raw value and a known format; a non-blank
 * value is reported only once, after a short haptic feedback.
 *
 * @param hasScanned Atomic flag to ensure only one scan is processed
 * @param ctx Android context for haptic feedback
 * @param onBarcodeDetected Callback invoked with the barcode value
 */
internal class BarcodeDetectedHandler(
    private val hasScanned: AtomicBoolean,
    private val ctx: Context,
    private val onBarcodeDetected: (String) -> Unit,
) : (List<com.google.mlkit.vision.barcode.common.Barcode>) -> Unit {
    override fun invoke(barcodes: List<com.google.mlkit.vision.barcode.common.Barcode>) {
        // The loop stops at the first barcode that has a raw value and an a() other than -1, even
        // if that value is blank. Any later barcodes in the list are never looked at.
        for (barcode in barcodes) {
            if (barcode.a.r() != null) {
                if (barcode.a() != -1) {
                    // r() is read a second time here. If it returns null on this read, nothing is
                    // reported, but the loop still ends.
                    barcode.a.r()?.let { newValue ->
                        if (!newValue.isBlank()) {
                            // compareAndSet lets only one value through across calls and threads.
                            // While hasScanned stays true, every later detection is dropped.
                            if (hasScanned.compareAndSet(false, true)) {
                                // A vibration failure is only logged, so onBarcodeDetected still
                                // runs.
                                try {
                                    (ctx.getSystemService("vibrator") as? Vibrator)?.let {
                                        it.vibrate(DashboardUtils.getTapVibrationEffect())
                                    }
                                } catch (e: Exception) {
                                    Log.w("BarcodeScanner", "Haptic feedback failed", e)
                                }
                                onBarcodeDetected(newValue)
                            }
                        }
                    }
                    break
                }
            }
        }
    }
}
