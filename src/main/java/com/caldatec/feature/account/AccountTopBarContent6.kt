/*
 * Composable body that calls k1_2.b with two keyed nested lambdas and a color. One lambda wraps
 * AccountSecurityCallGroup over the state, the other wraps MobileStringResources over onBack, and
 * the color comes from y_2.F applied to AppColors.topBar.
 */
package com.caldatec.feature.account

import androidx.compose.material3.k1_2
import androidx.compose.material3.y_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.internal.i_2
import com.caldatec.core.ui.theme.AppColors
import kotlin.jvm.internal.Lambda

class AccountTopBarContent6(
    private val state: BusinessSettingsUiState,
    private val onBack: () -> Unit
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // The 0xB mask keeps bits 0, 1 and 3 of p2. For p2 = 2 the body may be skipped when D() is
        // true, while p2 = 3 gives 3 and always rebuilds.
        if ((p2 and 0xB) == 2 && (p1 as ComposerImpl).D()) {
            p1.skipToGroupEnd()
        } else {
            k1_2.b(
                i_2.b(p1, 98199045, AccountSecurityCallGroup(state)),
                null,
                i_2.b(p1, 874446599, MobileStringResources(onBack)),
                null,
                null,
                y_2.F(AppColors.topBar, p1),
                p1,
                390,
                90
            )
        }
    }
}
