package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.ui.graphics.vector.ImageVector

/** R8 class holding kotlin.ranges coerceIn helpers, a pass-through and an inlined icon getter's cache. */
object dc {
    /** The static cache of a material icon whose getter R8 inlined into its callers. */
    @JvmField
    var a: ImageVector? = null

    /** kotlin.ranges Float.coerceIn(min, max). */
    @JvmStatic
    fun c(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)

    /** kotlin.ranges Int.coerceIn(min, max). */
    @JvmStatic
    fun d(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)

    /** Hands its argument back unchanged (a difference the callers show or compare as it is). */
    @JvmStatic
    fun <T> a(value: T): T = value
}
