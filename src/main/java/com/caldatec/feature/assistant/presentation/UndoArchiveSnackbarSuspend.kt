/*
 * Shows the archive message in a snackbar only when it carries the "Archived:" prefix, and calls
 * onArchived if the snackbar reports that its action was performed.
 */
package com.caldatec.feature.assistant.presentation

import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult

suspend fun undoArchiveSnackbarSuspend(
    state: AssistantUiState,
    snackbarHostState: SnackbarHostState,
    viewModel: AssistantViewModel
) {
    if (!state.archiveMessage.startsWith("Archived:")) return
    val result = snackbarHostState.showSnackbar(state.archiveMessage)
    if (result == SnackbarResult.ActionPerformed) viewModel.onArchived()
}
