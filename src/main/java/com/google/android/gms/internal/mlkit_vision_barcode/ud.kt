package com.google.android.gms.internal.mlkit_vision_barcode

import com.caldatec.core.common.ApiResult

/** The project's error-message helper for failed results, moved by R8 into this class. */
object ud {
    /** The message to show for a failed result: its own message, else its exception's, else a generic one. */
    @JvmStatic
    fun b(result: ApiResult<*>?): String = ApiResult.errorMessage(result) ?: "An error occurred"
}
