package com.caldatec.feature.sales.inventory

import androidx.compose.material3.SnackbarHostState

/**
 * Shows the pending snackbar message of [viewModel], if any, and then
 * clears the message and its detail.
 */
internal suspend fun ShowErrorSnackbarCoroutine(
    viewModel: InventoryViewModel,
    snackbarHostState: SnackbarHostState,
) {
    val message = viewModel.snackbarMessage.value ?: return
    // showSnackbar suspends until the snackbar is dismissed; if the coroutine is cancelled first,
    // the message stays set.
    snackbarHostState.showSnackbar(message)
    viewModel.snackbarMessage.value = null
    viewModel.snackbarDetail.value = null
}
