package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Language

/** R8 holder of material icon members (see MLKIT-NAMES.md). */
object db_2 {
    /** material-icons Icons.Filled.Language, as callers that name the R8 holder db_2.b() use it. */
    @JvmStatic
    fun b(): ImageVector = Icons.Filled.Language
}
