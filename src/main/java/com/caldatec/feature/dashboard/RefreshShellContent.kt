package com.caldatec.feature.dashboard

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

/**
 * Renders a text button that refreshes the dashboard shell.
 */
fun refreshShellContent(
    viewModel: DashboardViewModel,
    onShellRefresh: () -> Unit
): @Composable () -> Unit = {
    TextButton(onClick = RefreshShellAction(viewModel, onShellRefresh)) {
        // The button is labelled Retry, yet a click runs both the ViewModel refresh and the shell
        // callback.
        Text("Retry")
    }
}
