package com.google.android.gms.internal.mlkit_vision_common

import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter

/** R8 class holding ui-graphics BitmapPainter(image, filterQuality); the quality comes as its Int value. */
object v {
    @JvmStatic
    fun a(image: ImageBitmap, filterQuality: Int): BitmapPainter = BitmapPainter(
        image,
        filterQuality = when (filterQuality) {
            0 -> FilterQuality.None
            2 -> FilterQuality.Medium
            3 -> FilterQuality.High
            else -> FilterQuality.Low
        },
    )
}
