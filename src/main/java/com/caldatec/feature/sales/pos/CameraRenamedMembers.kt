package com.caldatec.feature.sales.pos

import androidx.camera.core.Camera
import androidx.camera.core.CameraControl
import androidx.camera.core.CameraInfo
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.core.UseCase
import androidx.camera.core.CameraSelector
import androidx.camera.core.impl.Config
import androidx.camera.core.impl.MutableConfig
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.lifecycle.LifecycleOwner
import com.google.common.util.concurrent.ListenableFuture
import com.google.mlkit.vision.barcode.common.Barcode
import java.util.concurrent.Executor

// CameraX members under the renamed names the POS barcode camera of this package uses.

/** ListenableFuture.addListener. */
internal fun ListenableFuture<*>.a(listener: Runnable, executor: Executor) = addListener(listener, executor)

/** Preview.setSurfaceProvider. */
internal fun Preview.C(surfaceProvider: Preview.SurfaceProvider) = setSurfaceProvider(surfaceProvider)

/** MutableConfig.insertOption. */
internal fun <T> MutableConfig.p(option: Config.Option<T>, value: T) = insertOption(option, value)

/** ImageAnalysis.setAnalyzer. */
internal fun ImageAnalysis.D(executor: Executor, analyzer: ImageAnalysis.Analyzer) = setAnalyzer(executor, analyzer)

/** ProcessCameraProvider.unbindAll. */
internal fun ProcessCameraProvider.f() = unbindAll()

/** ProcessCameraProvider.bindToLifecycle. */
internal fun ProcessCameraProvider.c(owner: LifecycleOwner, selector: CameraSelector, vararg useCases: UseCase): Camera =
    bindToLifecycle(owner, selector, *useCases)

/** The bound camera as its use-case adapter (Q) and camera-info holder (e0) read it. */
internal val Camera.Q: Camera
    get() = this

internal val Camera.e0: Camera
    get() = this

/** Camera.cameraControl. */
internal val Camera.d0: CameraControl
    get() = cameraControl

/** Camera.cameraInfo. */
internal val Camera.b: CameraInfo
    get() = cameraInfo

/** CameraInfo.hasFlashUnit. */
internal fun CameraInfo.f(): Boolean = hasFlashUnit()

/** The ML Kit barcode as its value source (a), whose r() is the raw value. */
internal val Barcode.a: Barcode
    get() = this

/** Barcode.rawValue. */
internal fun Barcode.r(): String? = rawValue

/** Barcode.format (-1 is FORMAT_UNKNOWN). */
internal fun Barcode.a(): Int = format
