package com.google.android.gms.internal.mlkit_vision_barcode

import com.caldatec.core.common.ApiException

/** The project's helper that makes the exception of an ErrorResult from a message, moved by R8 into this class. */
object td {
    @JvmStatic
    fun c(message: String): ApiException = ApiException(message = message)
}
