/*
 * Chooses the resend prompt text and color from the cooldown flag, and passes them to fg.b with
 * b_2.p(o_2.c, 12f, 6f) and caption typography.
 */
package com.caldatec.feature.account

import androidx.compose.foundation.layout.b_2
import androidx.compose.material3.fg
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.o_2
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppTypography

internal class ResendCooldownLambda(
    private val cooldownRemaining: MutableState<Int>,
    private val isResendOnCooldown: Boolean,
) : (Composer, Int) -> Unit {
    override fun invoke(p0: Composer, p1: Int) {
        // The body is bypassed only when p1 masked by 0xb equals 0x2 and the composer reports
        // skipping.
        if (p1 and 0xb == 0x2 && p0.skipping) {
            p0.skipToGroupEnd()
        } else {
            // cooldownRemaining.value is read on each run, so a remaining value of 30 gives
            // "Resend available in 30s". isResendOnCooldown is a fixed constructor value, so
            // switching between the two texts and colors requires a new instance.
            fg.b(
                if (isResendOnCooldown) {
                    "Resend available in ${cooldownRemaining.value}s"
                } else {
                    "Didn't receive a code? Send again"
                },
                b_2.p(
                    o_2.c, 12f, 6f,
                ),
                if (isResendOnCooldown) AppColors.textMuted else AppColors.primary,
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
                AppTypography.caption,
                p0,
                48,
                0,
                0xfff8,
            )
        }
    }
}
