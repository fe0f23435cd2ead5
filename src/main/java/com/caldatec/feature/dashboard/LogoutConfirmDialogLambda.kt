/*
 * Renders a danger-coloured text button. Its click runs the handler that LogoutConfirmAction
 * builds from the logout-confirm flag and the logout callback.
 */
package com.caldatec.feature.dashboard

import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.caldatec.core.ui.theme.AppColors

@Composable
internal fun LogoutConfirmDialogLambda(
    showLogoutConfirm: MutableState<Boolean>,
    onLogout: () -> Unit,
) {
    // Keyed on both inputs, so the handler is rebuilt only when the flag holder or the callback
    // changes.
    val onDismiss = remember(showLogoutConfirm, onLogout) {
        LogoutConfirmAction(showLogoutConfirm, onLogout)
    }
    TextButton(
        onClick = onDismiss,
        colors = ButtonDefaults.textButtonColors(AppColors.danger),
        content = rowSlot(DashboardLambdaSet2.secondLambda),
    )
}
