/*
 * Draws the content of the save button inside a row. While state.isSubmitting is true, it shows a
 * 20-unit progress indicator and a small spacer ahead of the fixed "Save Changes" label; otherwise
 * it shows only the label. When the flag test on p3 together with D() selects the other path,
 * nothing is drawn and P() is called instead.
 */
package com.caldatec.feature.sales.inventory

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.p1_2
import androidx.compose.material3.fg
import androidx.compose.material3.k9_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppDimens

class SaveButtonContent(
    private val state: ProductAddState,
) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(
        p1: RowScope,
        p2: Composer,
        p3: Int,
    ) {
        val composerImpl = p2 as ComposerImpl
        val bits = p3
        // P() is reached only when p3 and 81 equals exactly 16 and D() returns true. For example,
        // p3 = 16 masks to 16 and depends on D(), while p3 = 17 masks to 17 and always draws.
        if (bits and 81 != 16 || !composerImpl.D()) {
            // V here and r(false) after the if are a pair around the optional indicator; r(false)
            // sits outside the if so that both branches reach it.
            composerImpl.V(-797484187)
            if (state.isSubmitting) {
                // Progress indicator shown while saving, followed by a small gap before the label
                k9_2.a(
                    2,
                    0,
                    390,
                    24,
                    AppColors.OnPrimary,
                    0L,
                    composerImpl,
                    p1_2.m(Modifier, 20f),
                )
                b_2.d(composerImpl, p1_2.p(Modifier, AppDimens.spacingSmall))
            }
            composerImpl.r(false)
            // The label is drawn in every non-skipped call, whether or not a save is in progress.
            fg.b(
                "Save Changes",
                null,
                AppColors.OnPrimary,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composerImpl,
                6,
                0,
                131066,
            )
            return
        }
        composerImpl.P()
    }
}
