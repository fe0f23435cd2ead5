package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight

/** R8 class holding a FontWeight getter and an inlined icon getter's cache. */
object ua_2 {
    /** The static cache of a material icon whose getter R8 inlined into its callers. */
    @JvmField
    var a: ImageVector? = null

    /** androidx.compose.ui.text.font FontWeight.SemiBold. */
    @JvmStatic
    fun b(): FontWeight = FontWeight.SemiBold
}
