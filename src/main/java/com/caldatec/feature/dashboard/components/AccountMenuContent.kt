/*
 * Shows the user's name and email at the top of a modal dialog, then menu rows for profile
 * settings, switching business, security and logout. Each row passes its click straight to the
 * matching callback. Nothing here calls onDismiss after a choice, so closing the dialog after a
 * selection is up to the caller. onDismiss is wired only to the dialog's own dismiss request.
 */
package com.caldatec.feature.dashboard.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Logout
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.SwapHoriz
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.Typography

/**
 * Content for Android account menu dialog.
 */
@Composable
fun AccountMenuContent(
    userName: String,
    userEmail: String,
    onDismiss: () -> Unit,
    onLogout: () -> Unit,
        onProfileSettings: () -> Unit,
        onBusinessSwitcher: () -> Unit,
    onBusinessSettings: (String) -> Unit,
    onSecurityClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Dialog draws above the current screen and fires onDismissRequest on a tap outside or a back
    // press. It stays visible until the caller stops composing it.
    Dialog(onDismissRequest = onDismiss) {
        // The caller's modifier comes first, then full width and 16dp outer padding, so the card
        // sits inset from the dialog's edges on an accent-colored rounded background.
        Surface(
            modifier = modifier.fillMaxWidth().padding(16.dp),
            shape = RoundedCornerShape(16.dp),
            color = AppColors.Accent,
        ) {
            // Children narrower than the column, such as the name and email texts, are centered.
            // An empty userName falls back to "User", and a long one is cut to a single line with
            // an ellipsis.
            Column(
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // ── User Header ──
                Text(
                    userName.ifEmpty { "User" },
                    style = Typography.titleMedium,
                    color = AppColors.TextPrimary,
                    fontWeight = FontWeight.Bold,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
                // Small gap between the name and the email.
                Spacer(modifier = Modifier.height(4.dp))
                // The email is shown exactly as passed, with no line limit and no fallback text
                // for an empty value.
                Text(
                    userEmail,
                    style = Typography.bodySmall,
                    color = AppColors.TextPrimary,
                )

                // Separates the user header from the action rows, with 12dp of space above and
                // below.
                HorizontalDivider(
                    modifier = Modifier.padding(vertical = 12.dp),
                    color = AppColors.Divider
                )

                // ── Menu Items ──
                AccountMenuItem(
                    icon = Icons.Default.AccountCircle,
                    title = "Profile Settings",
                    onClick = onProfileSettings
                )

                // Only invokes onBusinessSwitcher; no business id is passed from this row.
                AccountMenuItem(
                    icon = Icons.Default.SwapHoriz,
                    title = "Switch Business",
                    onClick = onBusinessSwitcher
                )

                // Security row forwards to onSecurityClick without any other handling.
                AccountMenuItem(
                    icon = Icons.Default.Lock,
                    title = "Security",
                    onClick = onSecurityClick
                )

                // The tighter 8dp divider sets Logout apart from the other actions.
                HorizontalDivider(
                    modifier = Modifier.padding(vertical = 8.dp),
                    color = AppColors.Divider
                )

                // Logout comes last and only invokes onLogout, so both signing out and closing the
                // dialog are handled by the caller.
                AccountMenuItem(
                    icon = Icons.AutoMirrored.Filled.Logout,
                    title = "Logout",
                    onClick = onLogout
                )
            }
        }
    }
}
