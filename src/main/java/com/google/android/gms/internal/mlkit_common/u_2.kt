package com.google.android.gms.internal.mlkit_common

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward

/** R8 holder of material icon members (see MLKIT-NAMES.md). */
object u_2 {
    /** material-icons Icons.AutoMirrored.Filled.ArrowForward, as callers that name the R8 holder u_2.b() use it. */
    @JvmStatic
    fun b(): ImageVector = Icons.AutoMirrored.Filled.ArrowForward
}
