/*
 * Draws the fingerprint button's row. While the view model's success state is Loading it shows
 * only a small progress spinner. Otherwise it shows the fingerprint icon, a themed gap and a
 * label. The label depends on the same two flags that BiometricSignInAction checks.
 */
package com.caldatec.feature.auth.login

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Fingerprint
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.caldatec.core.common.Loading
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppDimens
import com.caldatec.core.ui.theme.Typography

/** Content of the fingerprint button: a progress indicator while loading, otherwise icon and label. */
@Composable
internal fun RowScope.FingerprintButtonContent(
    viewModel: LoginViewModel,
    biometricEnabled: Boolean,
    biometricTrustActive: Boolean,
) {
    val isLoading = viewModel.successState.value is Loading
    // During loading the spinner replaces the icon, spacer and text together, so the row holds one
    // item.
    if (isLoading) {
        CircularProgressIndicator(
            modifier = Modifier.size(18.dp),
            color = AppColors.Primary,
            strokeWidth = 2.dp,
        )
    } else {
        Icon(
            imageVector = Icons.Outlined.Fingerprint,
            contentDescription = "Fingerprint login",
            modifier = Modifier.size(20.dp),
            tint = AppColors.Primary,
        )
        Spacer(Modifier.width(AppDimens.IconSpacing))
        // The first label appears only when both flags are true. For example, enabled with an
        // expired trust window gives "Use fingerprint sign-in", and a click then shows the expiry
        // message.
        val label =
            if (biometricEnabled && biometricTrustActive) {
                "Sign in with fingerprint"
            } else {
                "Use fingerprint sign-in"
            }
        Text(
            text = label,
            color = AppColors.TextPrimary,
            fontWeight = FontWeight.T,
            style = Typography.bodyMedium,
        )
    }
}
