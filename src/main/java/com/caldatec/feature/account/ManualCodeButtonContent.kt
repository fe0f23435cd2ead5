/*
 * Row-scoped slot content that passes a toggle label to fg.b, styled with AppColors.accent and
 * Typography.labelSmall.
 */
package com.caldatec.feature.account

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.fg
import androidx.compose.runtime.Composer
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.Typography
import kotlin.jvm.internal.Lambda

class ManualCodeButtonContent(
    private val showManualCode: Boolean,
) : Lambda<Unit>(3), Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(
        rowScope: RowScope,
        composer: Composer,
        changed: Int,
    ) {
        // Same 0x51 mask test as the other row-scoped contents in this package: 0x10 matches and
        // 0x11 does not.
        if ((changed and 0x51) == 0x10 && (composer as Composer).D()) {
            (composer as Composer).P()
        } else {
            // true gives the hide text and false gives the prompt to enter the code; the flag is
            // fixed for each instance, so showing the other label needs a new instance.
            fg.b(
                if (showManualCode) "Hide manual setup code" else "▸ Can't scan? Enter code manually",
                null, AppColors.accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                Typography.labelSmall, composer, 0, 0, 65530,
            )
        }
    }
}
