/*
 * Draws the notifications pane over the app background inside the scaffold padding. It picks
 * exactly one of four views from the current dashboard state. Retry, dismiss, refresh, load-more
 * and selection each call back into the dashboard view model.
 */
package com.caldatec.feature.dashboard

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import com.google.android.gms.internal.mlkit_vision_barcode.we
import com.caldatec.core.ui.theme.AppColors
import app.dashboard.state.DashboardAction
import model.DashboardUiState

internal class NotificationsPaneContent(
    private val listState: LazyListState,
    private val state: State<DashboardUiState>,
    private val viewModel: DashboardViewModel,
) {
    @Composable
    operator fun invoke(padding: PaddingValues) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(AppColors.Background, RectangleShape)
                .padding(padding),
        ) {
            // Reading state.value inside this content makes the pane recompose whenever the
            // dashboard state changes.
            val ui = state.value
            // Order matters: loading and error only take over the pane while the list is empty.
            // Once notifications exist, the list is shown, and the pagination flag and error are
            // passed to it instead.
            when {
                ui.isLoadingNotifications && ui.notifications.isEmpty() -> we.f()
                // The first callback retries by dispatching RefreshNotifications, and the second
                // clears the message.
                ui.notificationError != null && ui.notifications.isEmpty() -> we.c(
                    ui.notificationError ?: "Failed to load notifications",
                    { viewModel.handleAction(DashboardAction.RefreshNotifications) },
                    { viewModel.clearMessage() },
                )
                // Reached only when the list is empty and there is no error; its callback calls
                // refreshNotifications directly.
                ui.notifications.isEmpty() && !ui.isLoadingNotifications -> we.b(
                    { viewModel.refreshNotifications() },
                )
                else -> we.d(
                    listState,
                    ui.notifications,
                    ui.notificationPaginationLoading,
                    ui.notificationError,
                    { viewModel.loadMoreNotifications() },
                    { viewModel.handleAction(DashboardAction.IndexSelectedEvent(it)) },
                )
            }
        }
    }
}
