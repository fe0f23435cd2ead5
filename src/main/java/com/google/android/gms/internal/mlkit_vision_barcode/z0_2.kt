package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Logout

/** R8 holder of material icon members (see MLKIT-NAMES.md). */
object z0_2 {
    /** material-icons Icons.AutoMirrored.Filled.Logout, as callers that name the R8 holder z0_2.a() use it. */
    @JvmStatic
    fun a(): ImageVector = Icons.AutoMirrored.Filled.Logout
}
