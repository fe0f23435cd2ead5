/*
 * Fills the sign-in button: a small spinner while the view model's result is Loading, and
 * otherwise the "Sign in" label. Both use the on-primary colour.
 */
package com.caldatec.feature.auth.login

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.caldatec.core.common.Loading
import com.caldatec.core.ui.theme.AppColors

class SignInButtonContent(
    private val viewModel: LoginViewModel,
) {
    /**
     * The RowScope parameter is unused; it lets this call sit inside a button's row content block.
     */
    @Composable
    operator fun invoke(
        @Suppress("UNUSED_PARAMETER")
        scope: RowScope,
    ) {
        // Read again on every composition. Any result that is not Loading, including an error or
        // null, shows the label.
        val result = viewModel.result
        if (result is Loading) {
            CircularProgressIndicator(
                modifier = Modifier.size(18.dp),
                color = AppColors.OnPrimary,
                strokeWidth = 2.dp,
            )
        } else {
            Text(
                text = "Sign in",
                color = AppColors.OnPrimary,
                fontWeight = FontWeight.SemiBold,
            )
        }
    }
}
