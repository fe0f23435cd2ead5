package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Notifications

/** R8 holder of material icon members (see MLKIT-NAMES.md). */
object jb {
    /** material-icons Icons.Filled.Notifications, as callers that name the R8 holder jb.c() use it. */
    @JvmStatic
    fun c(): ImageVector = Icons.Filled.Notifications
}
