/*
 * Supplies the top bar's trailing content by passing onNavigateToPos and
 * SalesListComposables.posButtonContent to y_2.a.
 */
package com.caldatec.feature.sales.list

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.y1
import androidx.compose.runtime.Composer
import com.caldatec.core.ui.theme.AppColors

internal class SalesTopBarContent(
    private val onNavigateToPos: () -> Unit
) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        // This mask is 0x51 and the skip value is 16, unlike the 0xb and 2 used by the
        // two-parameter contents, because the RowScope parameter is also counted.
        if ((changed and 0x51) == 16 && (composer as androidx.compose.runtime.Composer).D()) {
            (composer as androidx.compose.runtime.Composer).P()
            return
        }
        // Only the first, fifth and tenth arguments are set; the colours come from y1.a built on
        // AppColors.primary.
        androidx.compose.material3.y_2.a(
            onNavigateToPos,
            null,
            false,
            null,
            y1.a(AppColors.primary, 0L, 0L, composer, 14),
            null,
            null,
            null,
            null,
            SalesListComposables.posButtonContent,
            composer,
            805306368,
            494
        )
    }
}
