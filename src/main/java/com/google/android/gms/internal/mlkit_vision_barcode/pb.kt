package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PersonAdd

/** R8 holder of material icon members (see MLKIT-NAMES.md). */
object pb {
    /** material-icons Icons.Filled.PersonAdd, as callers that name the R8 holder pb.i() use it. */
    @JvmStatic
    fun i(): ImageVector = Icons.Filled.PersonAdd
}
