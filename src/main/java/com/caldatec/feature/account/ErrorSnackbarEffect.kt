/*
 * Shows the error message and then the status message as snackbars, waiting for each one to be
 * dismissed.
 */
package com.caldatec.feature.account

import androidx.compose.material3.SnackbarHostState

internal suspend fun ErrorSnackbarEffect(
    viewModel: AccountSecurityViewModel2,
    snackbars: SnackbarHostState
) {
    viewModel.errorMessage?.let { snackbars.showSnackbar(it) }
    viewModel.statusMessage.value?.let { snackbars.showSnackbar(it) }
}
