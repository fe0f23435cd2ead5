package com.caldatec.feature.account

import androidx.compose.material3.SnackbarHostState

// Shows the state's message in the snackbar host when there is one
suspend fun showStateSnackbarSuspend(state: BusinessSettingsUiState, snackbarHostState: SnackbarHostState) {
    // A null message shows nothing. Otherwise this suspends until showSnackbar returns.
    state.errorMessage?.let { snackbarHostState.showSnackbar(it) }
}
