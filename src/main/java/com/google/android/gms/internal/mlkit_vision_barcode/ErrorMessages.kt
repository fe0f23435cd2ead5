package com.google.android.gms.internal.mlkit_vision_barcode

import com.caldatec.core.common.ApiResult

/** ud.b under the name the product submission calls it by. */
object ErrorMessages {
    @JvmStatic
    fun messageOf(result: ApiResult<*>?): String = ud.b(result)
}
