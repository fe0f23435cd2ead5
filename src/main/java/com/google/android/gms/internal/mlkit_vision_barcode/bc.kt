package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.QrCodeScanner

/** R8 holder of material icon members (see MLKIT-NAMES.md). */
object bc {
    /** material-icons Icons.Filled.QrCodeScanner, as callers that name the R8 holder bc.b() use it. */
    @JvmStatic
    fun b(): ImageVector = Icons.Filled.QrCodeScanner
}
