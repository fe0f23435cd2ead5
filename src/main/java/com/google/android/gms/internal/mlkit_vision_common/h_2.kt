package com.google.android.gms.internal.mlkit_vision_common

import androidx.compose.ui.geometry.Offset

/** R8 class holding ui-geometry Offset(x, y). */
object h_2 {
    @JvmStatic
    fun a(x: Float, y: Float): Offset = Offset(x, y)
}
