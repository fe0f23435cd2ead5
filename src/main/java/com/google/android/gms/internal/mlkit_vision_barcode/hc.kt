package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search

/** R8 holder of material icon members (see MLKIT-NAMES.md). */
object hc {
    /** material-icons Icons.Filled.Search, as callers that name the R8 holder hc.b() use it. */
    @JvmStatic
    fun b(): ImageVector = Icons.Filled.Search
}
