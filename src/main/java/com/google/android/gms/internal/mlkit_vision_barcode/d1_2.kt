package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send

/** R8 holder of material icon members (see MLKIT-NAMES.md). */
object d1_2 {
    /** material-icons Icons.AutoMirrored.Filled.Send, as callers that name the R8 holder d1_2.a() use it. */
    @JvmStatic
    fun a(): ImageVector = Icons.AutoMirrored.Filled.Send
}
