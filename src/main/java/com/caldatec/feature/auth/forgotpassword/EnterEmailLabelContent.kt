/*
 * Supplies the email field's label text, drawn in the theme's secondary text color.
 */
package com.caldatec.feature.auth.forgotpassword

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.caldatec.core.ui.theme.AppColors

/**
 * Label of the email input field.
 */
internal val EnterEmailLabelContent = @Composable {
    Text("Enter your email", color = AppColors.textSecondary)
}
