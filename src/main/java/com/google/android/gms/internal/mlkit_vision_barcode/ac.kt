/*
 * Returns the Executor that runs submitted tasks on the given context's main thread, through
 * ContextCompat.getMainExecutor.
 */
package com.google.android.gms.internal.mlkit_vision_barcode

import android.content.Context
import androidx.core.content.ContextCompat
import java.util.concurrent.Executor

/** R8 class holding androidx.core ContextCompat.getMainExecutor. */
object ac {
    @JvmStatic
    fun b(context: Context): Executor = ContextCompat.getMainExecutor(context)
}
