/*
 * On each invoke, passes the captured label and the given Composer to ge.d, with changed's lowest
 * bit set (for example, 0 becomes 1).
 */
package com.caldatec.feature.account

import androidx.compose.runtime.Composer
import androidx.compose.runtime.s_2
import com.google.android.gms.internal.mlkit_vision_barcode.ge

internal class TitleLambda(
    private val changed: Int,
    private val `label`: String,
) : (Composer, Int) -> Unit {
    override fun invoke(p0: Composer, p1: Int) {
        ge.d(
            label,
            p0,
            s_2.R(changed or 0x1),
        )
    }
}
