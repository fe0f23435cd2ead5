/*
 * Calls cg.g again with the stored count and ignores p1. changed is passed with its lowest bit
 * set, so 0 becomes 1.
 */
package com.caldatec.feature.sales.pos

import androidx.compose.runtime.Composer
import androidx.compose.runtime.s_2
import com.google.android.gms.internal.mlkit_vision_barcode.cg

internal class ItemCountContent(private val count: Int, private val changed: Int) :
    Function2<Composer?, Int, Unit> {
    override fun invoke(
        p0: Composer?,
        p1: Int
    ) {
        cg.g(count, s_2.R(changed or 1), p0)
    }
}
