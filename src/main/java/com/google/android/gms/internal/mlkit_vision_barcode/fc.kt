package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.ui.graphics.vector.ImageVector

/** R8 class holding an inlined icon getter's cache (its other member is used only by R8-merged files). */
object fc {
    /** The static cache of a material icon whose getter R8 inlined into its callers. */
    @JvmField
    var a: ImageVector? = null
}
