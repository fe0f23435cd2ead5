/*
 * Shows an error string in a padded snackbar. Its action is a refresh button wired to the view
 * model and the shell refresh callback. The AnimatedVisibility block that calls it supplies the
 * scope.
 */
package com.caldatec.feature.dashboard

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Snackbar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class ErrorBannerContent(
    private val viewModel: DashboardViewModel,
    private val onShellRefresh: () -> Unit,
    private val error: String
) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        Snackbar(
            modifier = Modifier.padding(16.dp),
            action = ShellRefreshButton(viewModel, onShellRefresh),
            content = ErrorBannerMessage(error)
        )
    }
}
