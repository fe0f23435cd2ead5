/*
 * Binds the camera for barcode scanning when run. It waits on the provider future and builds a
 * preview use case that feeds the preview view. It also builds an analysis use case whose frames
 * go to a BarcodeScanListener on the given executor. Both use cases are then bound to the
 * lifecycle owner. Values read from the bound camera are published to the control and torch
 * Compose states. Any exception is logged and written to the same error state the listener
 * receives.
 */
package com.caldatec.feature.sales.pos

import android.content.Context
import android.util.Log
import androidx.camera.core.CameraControl
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.ExecutorService
import java.util.concurrent.atomic.AtomicBoolean

internal class BarcodeCameraBinder(
    private val cameraProviderFuture: b0.b_2,
    private val lifecycleOwner: LifecycleOwner,
    private val previewView: androidx.camera.view.PreviewView,
    private val executor: ExecutorService,
    private val hasScanned: AtomicBoolean,
    private val barcodeScanner: com.google.mlkit.vision.barcode.BarcodeScanner,
    private val context: Context,
    private val onBarcodeDetected: (String) -> Unit,
    private val mlKitErrorState: androidx.compose.runtime.g1_2<String?>,
    private val cameraControlState: androidx.compose.runtime.g1_2<CameraControl?>,
    private val torchAvailableState: androidx.compose.runtime.g1_2<Boolean>,
) : Runnable {
    override fun run() {
        try {
            // If get() or this cast throws, the catch below reports it instead of leaving the
            // states unset.
            val cameraProvider = cameraProviderFuture.get() as androidx.camera.lifecycle.ProcessCameraProvider
            val previewUseCase = p4.g(21).h()
            previewUseCase.C(previewView.surfaceProvider)
            val resolutionStrategy = k0.d_2(2).P
            resolutionStrategy.p(androidx.camera.core.impl.u0.P, 0)
            val resolutionSelector = androidx.camera.core.impl.u0(androidx.camera.core.impl.l1_2.d(resolutionStrategy))
            androidx.camera.core.impl.x0_2.L(resolutionSelector)
            val imageAnalysis = x.b0_2(resolutionSelector)
            imageAnalysis.D(executor, BarcodeScanListener(hasScanned, barcodeScanner, context, onBarcodeDetected, mlKitErrorState))
            cameraProvider.f()
            val cameraSelector = x.o_2.c
            // The returned camera is the only source of the control and torch values stored next,
            // so these two lines must stay after the bind.
            val boundCamera = cameraProvider.c(lifecycleOwner, cameraSelector, previewUseCase, imageAnalysis)
            cameraControlState.setValue(boundCamera.Q.d0)
            torchAvailableState.setValue(boundCamera.Q.e0.b.f())
        } catch (exc: Exception) {
            Log.e("BarcodeScanner", "Camera bind failed", exc)
            // A null exception message is concatenated as the text null, so the UI still gets a
            // non-empty error.
            mlKitErrorState.setValue("Camera initialization failed: " + exc.message)
        }
    }
}
