package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Image

/** R8 holder of material icon members (see MLKIT-NAMES.md). */
object ya_2 {
    /** material-icons Icons.Filled.Image, as callers that name the R8 holder ya_2.a() use it. */
    @JvmStatic
    fun a(): ImageVector = Icons.Filled.Image
}
