/*
 * Row content for the Google button. On each run it reads the view model's loginState and takes
 * one of two branches. While the state is Loading, it shows a k9_2 element in the accent color
 * with a modifier built from 18f. Otherwise it shows the logo image, an element sized by
 * Spacing.IconGap, and a label chosen by googleEnabled.
 */
package com.caldatec.feature.auth.register

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.p1_2
import androidx.compose.material3.fg
import androidx.compose.material3.k9_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.google.android.gms.internal.mlkit_vision_barcode.te
import com.caldatec.core.common.Loading
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppTypography
import com.caldatec.core.ui.theme.Spacing
import kotlin.jvm.internal.Lambda

// Shows a spinner while loading, otherwise the Google logo and button text.
class GoogleButtonContent(
    private val viewModel: RegisterViewModel,
    private val googleLogoUrl: String,
    private val googleEnabled: Boolean
) : Lambda<Unit>(3), (RowScope, Composer, Int) -> Unit {

    override fun invoke(rowScope: RowScope, composer: Composer, changedFlags: Int) {
        // This is true only when the 0x51-masked flags equal 16 and the composer is skipping.
        // Despite its name, true means the body is skipped.
        val changed = (changedFlags and 0x51 == 16) && composer.skipping
        if (changed.not()) {
            val isLoading = viewModel.loginState.value is Loading

            if (isLoading) {
                // Each branch has its own replaceable group key, so the composer can swap one
                // branch's content for the other's when the loading check flips.
                composer.startReplaceableGroup(1079329289)
                k9_2.a(2f, 0, 390, 24, AppColors.Accent, 0L, composer, p1_2.m(Modifier, 18f))
                composer.endReplaceableGroup()
            } else {
                composer.startReplaceableGroup(1079584450)
                te.c(googleLogoUrl, p1_2.m(Modifier, 18f), composer, 48, 0)
                androidx.compose.foundation.layout.b_2.d(composer, p1_2.p(Modifier, Spacing.IconGap))
                // googleEnabled only picks the label text. This lambda does not disable the button
                // itself.
                fg.b(
                    if (googleEnabled) "Continue with Google" else "Google sign-in unavailable",
                    null, AppColors.ButtonText, 0L, null, androidx.compose.ui.text.font.v.T, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, AppTypography.ButtonLabel, composer, 196608, 0, 65498
                )
                composer.endReplaceableGroup()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
