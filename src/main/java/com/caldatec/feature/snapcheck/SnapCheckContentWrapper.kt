/*
 * Re-invokes lg.b with the captured snapCheck, verifiedCount and totalItems and the composer,
 * passing the captured changed value with its lowest bit set through s_2.R.
 */
package com.caldatec.feature.snapcheck

import com.google.android.gms.internal.mlkit_vision_barcode.lg
import com.caldatec.core.network.api.SnapCheckResponse
import kotlin.jvm.internal.Lambda

class SnapCheckContentWrapper(
    private val snapCheck: SnapCheckResponse,
    private val verifiedCount: Int,
    private val totalItems: Int,
    private val changed: Int,
) : Lambda<Any?>(2), kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val `$composer`: androidx.compose.runtime.Composer = p1 as androidx.compose.runtime.Composer
        val `$changed`: Int = (p2 as Number).toInt()
        lg.b(
            snapCheck,
            verifiedCount,
            totalItems,
            `$composer`,
            androidx.compose.runtime.s_2.R(changed or 1),
        )
        return Unit
    }
}
