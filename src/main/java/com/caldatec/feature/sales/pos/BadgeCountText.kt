/*
 * Row-scoped composable content that prints an item count as 10 sp text in the on-primary color.
 * The RowScope receiver only fixes where it can be called; its layout is set by the caller.
 */
package com.caldatec.feature.sales.pos

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.sp
import com.caldatec.core.ui.theme.AppColors

internal class BadgeCountText(
    private val itemCount: Int,
) : (RowScope, Composer, Int) -> Unit {

    override fun invoke(scope: RowScope, composer: Composer, `$changed`: Int) = composed(composer) {
        // The mask and expected value here differ from those of the composables without a scope
        // receiver; when the flags match and the composer is skipping, the count is not redrawn.
        if (`$changed` and 0x00000051 != 0x00000010 || !composer.skipping) {
            Text(
                text = itemCount.toString(),
                color = AppColors.onPrimary,
                fontSize = 10.sp
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
