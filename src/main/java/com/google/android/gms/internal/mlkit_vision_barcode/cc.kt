package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Receipt

/** R8 holder of material icon members (see MLKIT-NAMES.md). */
object cc {
    /** material-icons Icons.Filled.Receipt, as callers that name the R8 holder cc.b() use it. */
    @JvmStatic
    fun b(): ImageVector = Icons.Filled.Receipt
}
