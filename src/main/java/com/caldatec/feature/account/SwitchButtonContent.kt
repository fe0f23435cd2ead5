/*
 * Row content whose output depends on state.isSwitching: when true it passes
 * AppColors.SpinnerColor and a modifier built with 16 to k9_2.a; when false it passes the label
 * "Switch" to fg.b.
 */
package com.caldatec.feature.account

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.p1_2
import androidx.compose.material3.fg
import androidx.compose.material3.k9_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.o_2
import com.caldatec.core.ui.theme.AppColors

class SwitchButtonContent(
    private val state: BusinessSwitcherUiState,
) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(rowScope: RowScope, composer: Composer, changed: Int) {
        if ((changed and 0x51) == 0x10 && composer.skipping) {
            composer.skipToGroupEnd()
        } else if (state.isSwitching) {
            // Each branch opens its own replace group under a distinct key, so a change of
            // isSwitching replaces the previous branch's content instead of reusing its slots.
            composer.startReplaceGroup(-340123716)
            k9_2.a(2, 0, 390, 24, AppColors.SpinnerColor, 0L, composer, p1_2.m(o_2.c, 16))
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-339832099)
            fg.b("Switch", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
            composer.endReplaceGroup()
        }
    }
}
