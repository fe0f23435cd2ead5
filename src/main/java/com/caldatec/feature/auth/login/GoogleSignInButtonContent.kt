/*
 * Builds the Google button's row from the logo URL and one flag. The logo call gets a 16 dp size
 * modifier, and a themed spacer follows it.
 */
package com.caldatec.feature.auth.login

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.mlkit_vision_barcode.se
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppDimens
import com.caldatec.core.ui.theme.Typography

/** Content of the Google sign-in button: logo, spacing and a label that reflects availability. */
@Composable
internal fun RowScope.GoogleSignInButtonContent(
    googleLogoUrl: String,
    googleEnabled: Boolean,
) {
    se.d(googleLogoUrl, Modifier.size(16.dp))
    Spacer(Modifier.width(AppDimens.IconSpacing))
    // With googleEnabled false the text reads "Google sign-in unavailable". This composable only
    // changes the wording and does not block clicks.
    val label = if (googleEnabled) "Continue with Google" else "Google sign-in unavailable"
    Text(
        text = label,
        color = AppColors.TextPrimary,
        fontWeight = FontWeight.T,
        style = Typography.bodyMedium,
    )
}
