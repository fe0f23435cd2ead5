/*
 * Creates a PreviewView and returns it at once, then binds the back camera when the
 * ProcessCameraProvider future completes on the main executor. Frames reach an ImageAnalysis
 * analyzer running on the supplied executor and go to the barcode scanner. Each result is handed
 * to a new BarcodeDetectionLambda, but they all share hasScanned, so the 1.5 s gate holds across
 * frames. Setup failures go to onError.
 */
package com.caldatec.feature.scanner.presentation

import android.content.Context
import androidx.annotation.OptIn
import androidx.camera.core.CameraSelector
import androidx.camera.core.ExperimentalGetImage
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.common.InputImage
import java.util.concurrent.ExecutorService
import java.util.concurrent.atomic.AtomicBoolean

internal class CameraBindLambda(
    private val lifecycleOwner: LifecycleOwner,
    private val onError: (String) -> Unit,
    private val executor: ExecutorService,
    private val isEnabled: Boolean,
    private val hasScanned: AtomicBoolean,
    private val barcodeScanner: BarcodeScanner,
    private val onBarcodeDetected: (String, String) -> Unit,
) : (Context) -> PreviewView {
    @OptIn(ExperimentalGetImage::class)
    override fun invoke(
        ctx: Context
    ): PreviewView {
        val previewView = PreviewView(ctx)
        val cameraProviderFuture = ProcessCameraProvider.getInstance(ctx)
        cameraProviderFuture.addListener(
            {
                try {
                    val cameraProvider = cameraProviderFuture.get()
                    val preview = Preview.Builder().build()
                    preview.setSurfaceProvider(previewView.surfaceProvider)
                    val imageAnalysis = ImageAnalysis.Builder().build()
                    imageAnalysis.setAnalyzer(executor) { imageProxy ->
                        val mediaImage = imageProxy.image
                        // Closing releases the frame; CameraX does not give the analyzer the next
                        // frame until the current one is closed.
                        if (!isEnabled || mediaImage == null) {
                            imageProxy.close()
                        } else {
                            val image = InputImage.fromMediaImage(
                                mediaImage,
                                imageProxy.imageInfo.rotationDegrees
                            )
                            barcodeScanner.process(image)
                                .addOnSuccessListener { barcodes ->
                                    BarcodeDetectionLambda(
                                        hasScanned,
                                        onBarcodeDetected
                                    ).invoke(barcodes)
                                }
                                .addOnCompleteListener {
                                    // Closing in the complete listener runs after both success and
                                    // failure of process, so a scanner error cannot stall the
                                    // frame stream.
                                    imageProxy.close()
                                }
                        }
                    }
                    // Clears earlier bindings on this provider, such as those from a previous
                    // invoke, before binding preview and analysis to lifecycleOwner.
                    cameraProvider.unbindAll()
                    cameraProvider.bindToLifecycle(
                        lifecycleOwner,
                        CameraSelector.DEFAULT_BACK_CAMERA,
                        preview,
                        imageAnalysis
                    )
                } catch (e: Exception) {
                    // Catches exceptions from the future or from binding. One with no message is
                    // reported by its class name, for example "IllegalArgumentException".
                    onError(e.message ?: e.javaClass.simpleName)
                }
            },
            ContextCompat.getMainExecutor(ctx)
        )
        // The view is returned before the camera is bound, so it shows no frames until the
        // listener sets its surface provider.
        return previewView
    }
}
