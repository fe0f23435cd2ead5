/*
 * Provides the confirm button for disabling an MFA method: it asks the view model to disable the
 * method and hides the dialog by clearing the shared flag.
 */
package com.caldatec.feature.account

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.caldatec.core.network.api.MfaMethodInfo

@Composable
internal fun MfaMethodDisableDialogContent(
  viewModel: AccountSecurityViewModel,
  method: MfaMethodInfo,
  showDisableConfirmDelegate: MutableState<Boolean>,
  isOnlyMethod: Boolean,
) {
  // The label reads Disable when this is the user's only method, otherwise Remove.
  TextButton(onClick = { viewModel.disableMethod(method.method); showDisableConfirmDelegate.value = false }) { Text(if (isOnlyMethod) "Disable" else "Remove") }
}
