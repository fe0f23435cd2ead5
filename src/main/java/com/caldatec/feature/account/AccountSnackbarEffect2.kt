package com.caldatec.feature.account

import androidx.compose.material3.SnackbarHostState

suspend fun AccountSnackbarEffect2(viewModel: AccountSecurityViewModel, snackbars: SnackbarHostState) {
    // clearMessages runs only after showSnackbar returns, once the snackbar is dismissed; while an
    // error waits its turn nothing is cleared, as clearing would drop it (and, changing the keys
    // the caller's effect restarts on, cancel its snackbar).
    viewModel.getSuccessMessage()?.let { snackbars.showSnackbar(it); if (viewModel.getErrorMessage() == null) viewModel.clearMessages() }
    // Reached after any success message has been shown.
    viewModel.getErrorMessage()?.let { snackbars.showSnackbar(it); viewModel.clearMessages() }
}
