package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check

/** R8 holder of material icon members (see MLKIT-NAMES.md). */
object y1 {
    /** material-icons Icons.Filled.Check, as callers that name the R8 holder y1.c() use it. */
    @JvmStatic
    fun c(): ImageVector = Icons.Filled.Check
}
