package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AutoAwesome

/** R8 holder of material icon members (see MLKIT-NAMES.md). */
object rc {
    /** material-icons Icons.Filled.AutoAwesome, as callers that name the R8 holder rc.a() use it. */
    @JvmStatic
    fun a(): ImageVector = Icons.Filled.AutoAwesome
}
