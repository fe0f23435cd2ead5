/*
 * Renders a small text button that reads "Hide" while the password is visible and "Show"
 * otherwise, calling onToggle when tapped.
 */
package com.caldatec.feature.account

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import com.caldatec.core.ui.theme.Typography

@Composable
fun PasswordVisibilityButton(
    currentPasswordVisible: Boolean,
    onToggle: () -> Unit,
) {
    TextButton(onClick = onToggle) {
        Text(
            if (currentPasswordVisible) "Hide" else "Show",
            style = Typography.labelSmall,
        )
    }
}
