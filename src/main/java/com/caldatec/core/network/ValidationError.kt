package com.caldatec.core.network

import com.google.android.gms.internal.mlkit_vision_barcode.vd

/**
 * Network errors
 */
data class ValidationError(
    val message: String,
    val fieldErrors: Map<String, List<String>>
) : vd()
