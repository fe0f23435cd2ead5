/*
 * Draws the row content of a test-connection button, or skips all drawing when the change flags
 * and the composer allow it. While isTesting is true, a k9_2.a call tinted with
 * AppColors.progressIndicator and a gap of AppDimens.spacingSmall come before the fixed "Test
 * Connection" text.
 */
package com.caldatec.feature.assistant.presentation.components

import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.p1_2
import androidx.compose.material3.fg
import androidx.compose.material3.k9_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.o_2
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppDimens

class TestConnectionButtonContent(
    private val isTesting: Boolean
) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, intValue: Int) {
        val changed = intValue
        // 0x51 masks bits 0, 4 and 6, and the test passes only when bit 4 alone is set among them,
        // so 16 or 18 pass while 17 or 80 do not. Only then is D() consulted.
        if ((changed and 0x51) == 16 && (composer as Composer).D()) {
            composer.P()
        } else {
            val composerImpl = composer as Composer
            composerImpl.V(1177435393)
            if (isTesting) {
                // Progress spinner shown while the connection test runs
                k9_2.a(
                    2,
                    0,
                    390,
                    24,
                    AppColors.progressIndicator,
                    0L,
                    composerImpl,
                    p1_2.m(o_2.c, 16)
                )
                b_2.d(
                    composerImpl,
                    p1_2.p(
                        o_2.c,
                        AppDimens.spacingSmall
                    )
                )
            }
            // This call runs whether or not isTesting is true, so it always pairs with the V call
            // made before the branch.
            composerImpl.r(false)
            fg.b(
                "Test Connection",
                null,
                0L,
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
                131070
            )
        }
    }
}
