package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Sms

/** R8 holder of material icon members (see MLKIT-NAMES.md). */
object ed {
    /** material-icons Icons.Filled.Sms, as callers that name the R8 holder ed.a() use it. */
    @JvmStatic
    fun a(): ImageVector = Icons.Filled.Sms
}
