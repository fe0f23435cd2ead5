package com.caldatec.core.network

import com.google.android.gms.internal.mlkit_vision_barcode.vd

/**
 * Network errors
 */
data class UnknownError(val message: String) : vd()
