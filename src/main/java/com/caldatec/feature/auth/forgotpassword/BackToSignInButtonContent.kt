package com.caldatec.feature.auth.forgotpassword

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import com.caldatec.core.ui.theme.AppColors

/**
 * Label of the "Back to sign in" button.
 */
internal val BackToSignInButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        text = "Back to sign in",
        color = AppColors.onPrimary,
        fontWeight = FontWeight.Medium,
    )
}
