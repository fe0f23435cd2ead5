package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Apps

/** R8 holder of material icon members (see MLKIT-NAMES.md). */
object va_2 {
    /** material-icons Icons.Filled.Apps, as callers that name the R8 holder va_2.a() use it. */
    @JvmStatic
    fun a(): ImageVector = Icons.Filled.Apps
}
