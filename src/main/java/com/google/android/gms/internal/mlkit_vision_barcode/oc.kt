package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings

/** R8 holder of material icon members (see MLKIT-NAMES.md). */
object oc {
    /** material-icons Icons.Filled.Settings, as callers that name the R8 holder oc.a() use it. */
    @JvmStatic
    fun a(): ImageVector = Icons.Filled.Settings
}
