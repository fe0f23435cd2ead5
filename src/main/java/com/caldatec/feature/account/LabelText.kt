/*
 * A lambda that, unless the flag check stops it, passes its label with AppColors.textMuted and
 * Typography.bodySmall to fg.b. The modifier is built from o_2.c by b_2.p with 8f and 5f.
 */
package com.caldatec.feature.account

import androidx.compose.material3.fg
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.Typography
import functions.TwoArgAction
import kotlin.jvm.internal.Lambda

internal class LabelText(
    private val label: String,
) : Lambda<Any>(2), (androidx.compose.runtime.Composer, Int) -> Any {
    override fun invoke(
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ): Any {
        // (changed and 0b1011) must equal 0b0010 and D() must return true. For example, changed =
        // 2 qualifies, but 10 doesn't, because 10 and 11 = 10.
        if (changed and 0b1011 == 0b0010 && (composer as androidx.compose.runtime.Composer).D()) {
            (composer as androidx.compose.runtime.Composer).P()
        } else {
            // The label is the only per-instance argument, so two LabelText objects with equal
            // labels pass identical arguments.
            fg.b(
                label,
                androidx.compose.foundation.layout.b_2.p(androidx.compose.ui.o_2.c, 8f, 5f),
                AppColors.textMuted,
                0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                Typography.bodySmall,
                composer,
                48,
                0,
                65528,
            )
        }
        return Unit
    }
}
