package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Category

/** R8 holder of material icon members (see MLKIT-NAMES.md). */
object w1_2 {
    /** material-icons Icons.Filled.Category, as callers that name the R8 holder w1_2.a() use it. */
    @JvmStatic
    fun a(): ImageVector = Icons.Filled.Category
}
