package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ShoppingCart

/** R8 holder of material icon members (see MLKIT-NAMES.md). */
object qc {
    /** material-icons Icons.Filled.ShoppingCart, as callers that name the R8 holder qc.a() use it. */
    @JvmStatic
    fun a(): ImageVector = Icons.Filled.ShoppingCart
}
