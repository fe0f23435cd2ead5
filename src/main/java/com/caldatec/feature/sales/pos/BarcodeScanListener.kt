/*
 * Camera frame analyzer that runs each frame through the ML Kit barcode scanner, rotated by the
 * frame's reported rotation, until the shared hasScanned flag turns true. Detected results go to
 * BarcodeDetectedHandler along with the flag, context and callback. Failures put their message, or
 * a fallback text, into mlKitErrorState for the UI.
 */
package com.caldatec.feature.sales.pos

import android.annotation.SuppressLint
import android.content.Context
import androidx.compose.runtime.MutableState
import com.google.mlkit.vision.common.InputImage
import java.util.concurrent.atomic.AtomicBoolean
import androidx.camera.core.ImageProxy
import androidx.camera.core.ImageAnalysis

class BarcodeScanListener(
    val hasScanned: AtomicBoolean,
    val barcodeScanner: com.google.mlkit.vision.barcode.BarcodeScanner,
    val context: Context,
    val onBarcodeDetected: (String) -> Unit,
    val mlKitErrorState: MutableState<String?>
) : ImageAnalysis.Analyzer {

    @SuppressLint("UnsafeOptInUsageError")
    override fun analyze(imageProxy: ImageProxy) {
        // Once a scan has been accepted, every later frame is closed straight away without being
        // processed.
        if (hasScanned.get()) {
            imageProxy.close()
            return
        }
        val mediaImage = imageProxy.image
        if (mediaImage != null) {
            val image = InputImage.fromMediaImage(mediaImage, imageProxy.imageInfo.rotationDegrees)
            // The proxy is closed only when the task completes, whether it succeeds or fails, so
            // the wrapped media image stays open while ML Kit reads it.
            barcodeScanner.process(image)
                .addOnSuccessListener(
                    BarcodeDetectedHandler(hasScanned, context, onBarcodeDetected)
                )
                .addOnFailureListener { mlKitErrorState.value = it.message ?: "Barcode scanning failed" }
                .addOnCompleteListener { imageProxy.close() }
        } else {
            imageProxy.close()
        }
    }

}
