package com.caldatec.feature.account

import androidx.compose.material3.SnackbarHostState

suspend fun AccountSnackbarEffect2(viewModel: AccountSecurityViewModel, snackbars: SnackbarHostState) {
    // clearMessages runs only after showSnackbar returns, once the snackbar is dismissed.
    viewModel.getSuccessMessage()?.let { snackbars.showSnackbar(it); viewModel.clearMessages() }
    // Reached only after any success message has been shown and cleared.
    viewModel.getErrorMessage()?.let { snackbars.showSnackbar(it); viewModel.clearMessages() }
}
