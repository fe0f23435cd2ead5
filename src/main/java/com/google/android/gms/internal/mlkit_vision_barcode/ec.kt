package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh

/** R8 holder of material icon members (see MLKIT-NAMES.md). */
object ec {
    /** material-icons Icons.Filled.Refresh, as callers that name the R8 holder ec.b() use it. */
    @JvmStatic
    fun b(): ImageVector = Icons.Filled.Refresh
}
