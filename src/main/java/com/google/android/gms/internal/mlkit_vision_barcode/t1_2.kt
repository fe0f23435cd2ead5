package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Business

/** R8 holder of material icon members (see MLKIT-NAMES.md). */
object t1_2 {
    /** material-icons Icons.Filled.Business, as callers that name the R8 holder t1_2.b() use it. */
    @JvmStatic
    fun b(): ImageVector = Icons.Filled.Business
}
