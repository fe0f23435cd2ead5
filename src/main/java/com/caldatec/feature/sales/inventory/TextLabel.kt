/*
 * Passes the stored text, coloured AppColors.tertiary, to fg.b. When p2 masked with 0xb is 2 and
 * D() returns true, only P() runs.
 */
package com.caldatec.feature.sales.inventory

import androidx.compose.material3.fg
import com.caldatec.core.ui.theme.AppColors

class TextLabel(private val text: String) : TwoArgAction {
    override fun invoke(p1: Any?, p2: Any?): Any {
        val composer = p1 as androidx.compose.runtime.Composer
        if (((p2 as Number).toInt() and 0x0000000b) != 2 || !(composer as androidx.compose.runtime.Composer).D()) {
            // The colour is fixed here, so instances differ only in their text.
            fg.b(text, null, AppColors.tertiary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066)
        } else {
            (composer as androidx.compose.runtime.Composer).P()
        }
        return Unit
    }
}
