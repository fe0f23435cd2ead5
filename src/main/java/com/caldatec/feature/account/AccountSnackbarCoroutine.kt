/*
 * Shows the view model's pending error message and then its success message as snackbars, and
 * calls refreshSecurity after each one that is shown.
 */
package com.caldatec.feature.account

import androidx.compose.material3.SnackbarHostState

internal class AccountSnackbarCoroutine(
    private val viewModel: AccountSecurityViewModel,
    private val snackbars: SnackbarHostState,
) {
    suspend fun invoke() {
        val error = viewModel.getErrorMessage()
        if (error != null) {
            // showSnackbar suspends until this snackbar is dismissed, so the success message waits
            // for the error one to go.
            snackbars.showSnackbar(error)
            viewModel.refreshSecurity()
        }
        val success = viewModel.getSuccessMessage()
        if (success != null) {
            snackbars.showSnackbar(success)
            viewModel.refreshSecurity()
        }
    }
}
