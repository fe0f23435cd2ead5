package com.caldatec.feature.account

import androidx.compose.material3.SnackbarHostState

/**
 * Effect to show messages.
 */
private suspend fun ShowMessagesEffect(
    viewModel: AccountSecurityViewModel,
    snackbars: SnackbarHostState
) {
    // Each message waits until its snackbar is dismissed before messages are cleared; success is
    // handled before error, and a waiting error is not cleared with it.
    viewModel.successMessage?.let {
        snackbars.showSnackbar(it)
        if (viewModel.errorMessage == null) viewModel.clearMessages()
    }
    viewModel.errorMessage?.let {
        snackbars.showSnackbar(it)
        viewModel.clearMessages()
    }
}
