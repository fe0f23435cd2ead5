package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Security

/** R8 holder of material icon members (see MLKIT-NAMES.md). */
object eb_2 {
    /** material-icons Icons.Filled.Security, as callers that name the R8 holder eb_2.a() use it. */
    @JvmStatic
    fun a(): ImageVector = Icons.Filled.Security
}
