package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight

/** R8 class holding the resource Font maker and an inlined icon getter's cache. */
object sa_2 {
    /** The static cache of a material icon whose getter R8 inlined into its callers. */
    @JvmField
    var a: ImageVector? = null

    /** androidx.compose.ui.text.font Font(resId, weight), for the Java theme fonts. */
    @JvmStatic
    fun a(resId: Int, weight: FontWeight): Font = Font(resId, weight)
}
