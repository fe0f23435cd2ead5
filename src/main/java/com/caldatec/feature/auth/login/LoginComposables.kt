/*
 * Renders one fixed piece of the login and biometric-prompt UI, chosen by an integer index. The
 * pieces are the logo, the biometric header, the biometric explanation and the two field labels.
 * The companion object holds one prebuilt instance per piece, and callers invoke these as
 * composables. No branch reads or changes any state.
 */
package com.caldatec.feature.auth.login

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.caldatec.core.ui.components.AppLogo
import com.caldatec.core.ui.components.AppTextLogo
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppDimens
import com.caldatec.core.ui.theme.AppRadius

/**
 * sectionIndex is fixed at construction. Values 0 to 3 each select their own branch, and every
 * other value, including 4 and negatives, falls through to the password label.
 */
class LoginComposables(
    private val sectionIndex: Int,
) {
    @Composable
    operator fun invoke() {
        when (sectionIndex) {
            0 -> {
                // Padding comes before size, so the logo draws at 28dp inside a 52dp square: 28
                // plus 12 on each side.
                AppLogo(
                    Modifier
                        .padding(12.dp)
                        .size(28.dp),
                )
            }

            1 -> {
                // Stretches to the full width and centres its three children, separated by
                // AppDimens.SpacingMedium.
                Column(
                    modifier = Modifier.fillMaxWidth(1f),
                    verticalArrangement = Arrangement.spacedBy(AppDimens.SpacingMedium),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The biometric icon is drawn on a muted surface with large rounded corners
                    // rather than directly on the background.
                    Surface(
                        shape = RoundedCornerShape(AppRadius.Large),
                        color = AppColors.SurfaceMuted,
                    ) {
                        LoginIconComposables.biometricIcon()
                    }
                    AppTextLogo(
                        Modifier.height(24.dp),
                    )
                    Text(
                        text = "Enable biometric sign-in?",
                        textAlign = TextAlign.Center,
                    )
                }
            }

            2 -> {
                Text(
                    text = "Use the biometric unlock already on this device for faster access to your Picnest account. This Android device will stay trusted for 7 days before a password sign-in is required again.",
                    textAlign = TextAlign.Center,
                )
            }

            3 -> {
                // Both field labels use the secondary text colour, while the biometric texts keep
                // the default Text colour.
                Text(
                    text = "Email or phone number",
                    color = AppColors.TextSecondary,
                )
            }

            else -> {
                Text(
                    text = "Enter your password",
                    color = AppColors.TextSecondary,
                )
            }
        }
    }

    /**
     * Each instance carries only its index, so these five shared objects are what callers use
     * instead of building new ones.
     */
    companion object {
        val logoSection: LoginComposables = LoginComposables(
            sectionIndex = 0,
        )
        val biometricTitleSection: LoginComposables = LoginComposables(
            sectionIndex = 1,
        )
        val biometricDescriptionSection: LoginComposables = LoginComposables(
            sectionIndex = 2,
        )
        val emailLabelSection: LoginComposables = LoginComposables(
            sectionIndex = 3,
        )
        val passwordLabelSection: LoginComposables = LoginComposables(
            sectionIndex = 4,
        )
    }
}
