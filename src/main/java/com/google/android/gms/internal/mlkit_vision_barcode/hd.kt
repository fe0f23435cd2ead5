package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.VisibilityOff

/** R8 holder of material icon members (see MLKIT-NAMES.md). */
object hd {
    /** material-icons Icons.Filled.VisibilityOff, as callers that name the R8 holder hd.a() use it. */
    @JvmStatic
    fun a(): ImageVector = Icons.Filled.VisibilityOff
}
