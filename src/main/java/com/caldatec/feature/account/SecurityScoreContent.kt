/*
 * Composes the body of the security score card from a score and an optional AccountSecurity. It
 * draws a progress bar fed by a ScoreProgressProvider, a "<score>% score" title, and two status
 * chips, one for email verification and one for two-factor authentication. The score is used as
 * given, and nothing here clamps it. A null security counts as neither verified nor MFA-enabled.
 * In that case the bar uses AppColors.warning and both chips show their negative labels.
 */
package com.caldatec.feature.account

import androidx.compose.material3.fg
import com.google.android.gms.internal.mlkit_vision_barcode.je
import com.caldatec.core.network.api.AccountSecurity
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.Typography

// Content of the security score card: progress bar, score text and status chips
class SecurityScoreContent(
    private val clampedScore: Int,
    private val security: AccountSecurity?
) : (androidx.compose.foundation.layout.ColumnScope, androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(scope: androidx.compose.foundation.layout.ColumnScope, c: androidx.compose.runtime.Composer, i: Int) {
        if ((i and 81) == 16 && (c as androidx.compose.runtime.Composer).D()) {
            c.P()
        } else {
            val composer = c as androidx.compose.runtime.Composer
            composer.V(-327248521)
            // Remembered progress provider, recreated only when the score changes
            val changed = composer.d(clampedScore)
            val score = clampedScore
            var progress = composer.L()
            // Either condition builds a new ScoreProgressProvider(score) and hands it to h0. When
            // neither holds, the object that L() returned is cast and used unchanged.
            if (changed || progress === androidx.compose.runtime.l_2.a) {
                progress = ScoreProgressProvider(score)
                composer.h0(progress)
            }
            @Suppress("UNCHECKED_CAST")
            val progressProvider = progress as () -> Float
            composer.r(false)
            val modifier = androidx.compose.ui.o_2.c
            val fillWidth = androidx.compose.foundation.layout.p1_2.e(modifier, 1.0f)
            val barHeight = 8f
            val barModifier = androidx.compose.foundation.layout.p1_2.g(fillWidth, barHeight)
            // The bar colour is AppColors.success only when hasMfa is true. False or a null
            // security both give AppColors.warning. The bar sits on AppColors.progressTrack, with
            // its modifier built from barHeight, 8f.
            androidx.compose.material3.k9_2.d(
                progressProvider,
                barModifier,
                if (security?.hasMfa == true) AppColors.success else AppColors.warning,
                AppColors.progressTrack,
                0,
                composer,
                48,
                16
            )
            val gap = 10f
            androidx.compose.foundation.layout.b_2.d(composer, androidx.compose.foundation.layout.p1_2.g(modifier, gap))
            // The title shows the number unchanged, so 72 renders as "72% score".
            fg.b(
                "$clampedScore% score",
                null,
                0L,
                0L,
                null,
                androidx.compose.ui.text.font.v.V,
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
                Typography.titleLarge,
                composer,
                196608,
                0,
                65502
            )
            androidx.compose.foundation.layout.b_2.d(composer, androidx.compose.foundation.layout.p1_2.g(modifier, gap))
            // Each chip gets its label and the same boolean. A null security passes false and the
            // label "Email Unverified".
            je.i(
                if (security?.emailVerified == true) "Email Verified" else "Email Unverified",
                security?.emailVerified == true,
                composer,
                0
            )
            // barHeight, 8f, is reused as the gap between the two chips. gap, 10f, separates the
            // bar, the title and the first chip.
            androidx.compose.foundation.layout.b_2.d(composer, androidx.compose.foundation.layout.p1_2.g(modifier, barHeight))
            je.i(
                if (security?.hasMfa == true) "2FA Enabled" else "2FA Recommended",
                security?.hasMfa == true,
                composer,
                0
            )
        }
    }
}
