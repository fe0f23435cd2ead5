/*
 * Builds the version footer area. It first folds the padding's change state into the flags, then
 * either calls P() or builds the content. Building means passing three things to o_2.a from the
 * lazy package: a modifier chain carrying AppColors.surfaceDeep and the padding, an
 * AppDimens.spacing value through b_2.b, and a DashboardLazyListBuilder holding the context and
 * appVersion.
 */
package com.caldatec.feature.dashboard

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppDimens

class VersionFooterContent(
    private val context: Context,
    private val appVersion: String,
) : Function3<PaddingValues, Composer, Int, Unit> {
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        // Mark the padding as changed or unchanged unless the caller already did.
        val changed = if (changed and 0x0e == 0) {
            changed or if ((composer as ComposerImpl).f(padding)) 0x04 else 0x02
        } else {
            changed
        }
        // For example, changed 0 with unchanged padding becomes 0x02, which masks to 0x02 and
        // rebuilds. Changed 0x12 keeps its bits, masks to 18, and reaches the D() check.
        if ((changed and 0x5b == 18) && (composer as ComposerImpl).D()) {
            composer.P()
        } else {
            // The padding goes to b_2.n with the r_2.e modifier that carries
            // AppColors.surfaceDeep. A new DashboardLazyListBuilder is created on every rebuild.
            androidx.compose.foundation.lazy.o_2.a(
                androidx.compose.foundation.layout.b_2.n(
                    androidx.compose.foundation.r_2.e(
                        androidx.compose.foundation.layout.p1_2.c,
                        AppColors.surfaceDeep,
                        androidx.compose.ui.graphics.c0_2.a,
                    ),
                    padding,
                ),
                null,
                androidx.compose.foundation.layout.b_2.b(0f, AppDimens.spacing, 1),
                false,
                null,
                null,
                null,
                false,
                DashboardLazyListBuilder(context, appVersion),
                composer,
                0,
                250,
            )
        }
    }
}
