/*
 * View factory for the barcode camera: given a Context, it creates a PreviewView, requests a
 * camera-provider future and registers a BarcodeCameraBinder on it, handing over the future, the
 * view, the scanner, the shared scan flag and the torch, control and error states. All later
 * binding work is left to that binder.
 */
package com.caldatec.feature.sales.pos

import android.content.Context
import androidx.compose.runtime.MutableState
import com.google.android.gms.internal.mlkit_vision_barcode.ac
import java.util.concurrent.ExecutorService
import java.util.concurrent.atomic.AtomicBoolean

class CameraProviderInit(
    private val lifecycleOwner: androidx.lifecycle.LifecycleOwner,
    private val executor: ExecutorService,
    private val hasScanned: AtomicBoolean,
    private val barcodeScanner: com.google.mlkit.vision.barcode.BarcodeScanner,
    private val onBarcodeDetected: (String) -> Unit,
    private val mlKitError: MutableState<String?>,
    private val cameraControl: MutableState<androidx.camera.core.CameraControl?>,
    private val torchAvailable: MutableState<Boolean>
) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        val context = p1 as Context
        val previewView = androidx.camera.view.PreviewView(context)
        val cameraProviderFuture = com.google.android.gms.internal.mlkit_vision_barcode.i1_2.b(context)
        // Camera use cases are bound once the provider is ready, on the main executor
        cameraProviderFuture.a(
            BarcodeCameraBinder(cameraProviderFuture, lifecycleOwner, previewView, executor, hasScanned, barcodeScanner, context, onBarcodeDetected, mlKitError, cameraControl, torchAvailable),
            ac.b(context)
        )
        // The view is returned at once, before the listener registered on the future has run.
        return previewView
    }
}
