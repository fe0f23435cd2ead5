package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share

/** R8 holder of material icon members (see MLKIT-NAMES.md). */
object pc {
    /** material-icons Icons.Filled.Share, as callers that name the R8 holder pc.a() use it. */
    @JvmStatic
    fun a(): ImageVector = Icons.Filled.Share
}
