/*
 * Supplies column content that, unless skipped, passes onOpenDesktopLogin as the first argument of
 * y_2.a, with detailLambda07 as its content lambda.
 */
package com.caldatec.feature.account

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.p1_2
import androidx.compose.material3.y_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.o_2

class DesktopLoginSectionContent(
    private val onOpenDesktopLogin: () -> Unit,
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(columnScope: ColumnScope, composer: Composer, changed: Int) {
        // When the masked change flags equal 0x10 and the composer is skipping, the group is
        // skipped and nothing is emitted again.
        if ((changed and 0x51) == 0x10 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            y_2.a(onOpenDesktopLogin, p1_2.e(o_2.c, 1.0f), false, null, null, null, null, null, null, AccountDetailComposables.detailLambda07, composer, 805306416, 508)
        }
    }
}
