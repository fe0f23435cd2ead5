package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.ui.graphics.vector.ImageVector

/** R8 holder of material icon members (see MLKIT-NAMES.md). */
object a2_2 {
    /** The static cache of a material icon whose getter R8 inlined into its callers (built once, then kept). */
    @JvmField
    var a: ImageVector? = null
}
