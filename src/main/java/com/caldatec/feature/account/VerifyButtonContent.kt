/*
 * Row content that reads viewModel.loading on each run: when true it passes AppColors.SpinnerColor
 * and a modifier built with 20 to k9_2.a; otherwise it passes the label "Verify" with
 * AppTextStyles.ButtonLabel to fg.b.
 */
package com.caldatec.feature.account

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.p1_2
import androidx.compose.material3.fg
import androidx.compose.material3.k9_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.o_2
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppTextStyles

class VerifyButtonContent(
    private val viewModel: VerificationViewModel,
) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(rowScope: RowScope, composer: Composer, changed: Int) {
        if ((changed and 0x51) == 0x10 && composer.skipping) {
            composer.skipToGroupEnd()
        } else if (viewModel.loading.value) {
            // The two branches use distinct replace-group keys, so switching between loading and
            // idle replaces the earlier content rather than reusing its slots.
            composer.startReplaceGroup(-649623181)
            k9_2.a(2, 0, 390, 24, AppColors.SpinnerColor, 0L, composer, p1_2.m(o_2.c, 20))
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-649467778)
            fg.b("Verify", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTextStyles.ButtonLabel, composer, 6, 0, 65534)
            composer.endReplaceGroup()
        }
    }
}
