package com.google.android.gms.internal.mlkit_vision_barcode

/**
 * R8 class holding the sp TextUnit makers (library) and two account composables (fe.a, fe.b: the
 * account part adds them here). A TextUnit reaches its callers as its packed Long, as in
 * post-compiler form and in Java.
 */
object fe {
    /** androidx.compose.ui.unit Int.sp, packed (TextUnitType.Sp in the high word, the float bits low). */
    @JvmStatic
    fun d(value: Int): Long = packSp(value.toFloat())

    /** androidx.compose.ui.unit Double.sp, packed. */
    @JvmStatic
    fun c(value: Double): Long = packSp(value.toFloat())

    private fun packSp(value: Float): Long = 0x1_0000_0000L or (value.toRawBits().toLong() and 0xFFFF_FFFFL)
}
