package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit

/** R8 holder of material icon members (see MLKIT-NAMES.md). */
object l2_2 {
    /** material-icons Icons.Filled.Edit, as callers that name the R8 holder l2_2.e() use it. */
    @JvmStatic
    fun e(): ImageVector = Icons.Filled.Edit
}
