package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add

/** R8 holder of material icon members (see MLKIT-NAMES.md). */
object m1_2 {
    /** material-icons Icons.Filled.Add, as callers that name the R8 holder m1_2.a() use it. */
    @JvmStatic
    fun a(): ImageVector = Icons.Filled.Add
}
