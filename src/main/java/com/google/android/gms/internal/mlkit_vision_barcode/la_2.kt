package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email

/** R8 holder of material icon members (see MLKIT-NAMES.md). */
object la_2 {
    /** material-icons Icons.Filled.Email, as callers that name the R8 holder la_2.b() use it. */
    @JvmStatic
    fun b(): ImageVector = Icons.Filled.Email
}
