/*
 * Passes a Context straight to ProcessCameraProvider.getInstance and returns the ListenableFuture,
 * whose result callers read once it completes.
 */
package com.google.android.gms.internal.mlkit_vision_barcode

import android.content.Context
import androidx.camera.lifecycle.ProcessCameraProvider
import com.google.common.util.concurrent.ListenableFuture

/** R8 class holding camera-lifecycle ProcessCameraProvider.getInstance. */
object i1_2 {
    @JvmStatic
    fun b(context: Context): ListenableFuture<ProcessCameraProvider> = ProcessCameraProvider.getInstance(context)
}
