/*
 * Passes the captured label with AppColors.textPrimary to fg.b, except when changed and 0xb equals
 * 2 and the composer's D() returns true, where only P() runs; changed = 2 qualifies, changed = 3
 * does not.
 */
package com.caldatec.feature.sales.inventory

import androidx.compose.material3.fg
import com.caldatec.core.ui.theme.AppColors

class ProductLabelContent(private val label: String) : Function2<androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        if ((changed and 0xb) == 2 && (composer as androidx.compose.runtime.Composer).D()) {
            (composer as androidx.compose.runtime.Composer).P()
        } else {
            fg.b(label, null, AppColors.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066
            )
        }
    }
}
