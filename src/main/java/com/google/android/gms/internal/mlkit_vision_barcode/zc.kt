package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Storefront

/** R8 holder of material icon members (see MLKIT-NAMES.md). */
object zc {
    /** material-icons Icons.Filled.Storefront, as callers that name the R8 holder zc.a() use it. */
    @JvmStatic
    fun a(): ImageVector = Icons.Filled.Storefront
}
