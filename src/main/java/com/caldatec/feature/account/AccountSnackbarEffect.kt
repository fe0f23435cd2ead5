/*
 * Shows the account screen's success and error messages as snackbars, restarting whenever either
 * message changes; success is shown first, then the error, and messages are cleared once the shown
 * ones are done.
 */
package com.caldatec.feature.account

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

@Composable
fun AccountSnackbarEffect(
    viewModel: AccountSecurityViewModel,
    snackbars: SnackbarHostState,
) {
    LaunchedEffect(viewModel.successMessage, viewModel.errorMessage) {
        val success = viewModel.successMessage
        if (success != null) {
            snackbars.showSnackbar(success)
            // Clearing is skipped while an error is waiting, so the error is still read and shown
            // below, and that branch then clears.
            if (viewModel.errorMessage == null) viewModel.clearMessages()
        }

        val error = viewModel.errorMessage
        if (error != null) {
            snackbars.showSnackbar(error)
            viewModel.clearMessages()
        }
    }
}
