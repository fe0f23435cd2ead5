/*
 * Returns the logout confirm button as a composable lambda, for use in a slot such as a dialog's
 * confirm button. The button is disabled while the view model is busy.
 */
package com.caldatec.feature.account

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

internal fun LogoutDialogContent(
  viewModel: AccountSecurityViewModel,
  showLogoutConfirmDelegate: MutableState<Boolean>,
  onShellRefresh: () -> Unit,
): @Composable () -> Unit = {
  TextButton(
    enabled = !viewModel.isBusy(),
    onClick = {
      viewModel.logout(error = onShellRefresh)

      showLogoutConfirmDelegate.value = false
    },
  ) {
    Text(text = "Log out")
  }
}
