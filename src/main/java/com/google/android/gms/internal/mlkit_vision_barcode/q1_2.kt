package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.TrendingUp

/** R8 holder of material icon members (see MLKIT-NAMES.md). */
object q1_2 {
    /** material-icons Icons.AutoMirrored.Filled.TrendingUp, as callers that name the R8 holder q1_2.b() use it. */
    @JvmStatic
    fun b(): ImageVector = Icons.AutoMirrored.Filled.TrendingUp
}
