/*
 * On each invoke, passes the captured title, subtitle and Composer to je.d, with changed's lowest
 * bit set (for example, 6 becomes 7).
 */
package com.caldatec.feature.account

import androidx.compose.runtime.Composer
import androidx.compose.runtime.s_2
import com.google.android.gms.internal.mlkit_vision_barcode.je

internal class TitleSubtitleLambda(
    private val changed: Int,
    private val title: String,
    private val subtitle: String,
) : (Composer, Int) -> Unit {
    override fun invoke(p0: Composer, p1: Int) {
        je.d(
            title,
            subtitle,
            p0,
            s_2.R(changed or 0x1),
        )
    }
}
