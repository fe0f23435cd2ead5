package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Print

/** R8 holder of material icon members (see MLKIT-NAMES.md). */
object yb {
    /** material-icons Icons.Filled.Print, as callers that name the R8 holder yb.d() use it. */
    @JvmStatic
    fun d(): ImageVector = Icons.Filled.Print
}
