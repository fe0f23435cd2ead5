/*
 * A Regenerate text button whose click runs a RegenerateBackupAction built from the view model and
 * the shared dialog flag; a new action is created on each recomposition.
 */
package com.caldatec.feature.account

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/**
 * Confirm button of the regenerate confirmation dialog.
 */
@Composable
internal fun RegenerateConfirmContent(
    viewModel: AccountSecurityViewModel,
    showRegenerateConfirm: MutableState<Boolean>
) {
    TextButton(
        onClick = RegenerateBackupAction(viewModel, showRegenerateConfirm)
    ) { Text("Regenerate") }
}
