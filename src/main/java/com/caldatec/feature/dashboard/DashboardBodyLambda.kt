/*
 * Returns a composable lambda that draws a full-screen Box over the dashboard and places the
 * notifications panel from kf.a inside it. A tap anywhere on the Box sets showNotifications to
 * false. The panel gets the notification list, the unread count, the loading flag and the error
 * from state.value, so a change to the dashboard state recomposes it. The panel's callbacks either
 * clear showNotifications or send a dashboard action to viewModel.handleAction.
 */
package com.caldatec.feature.dashboard

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.mlkit_vision_barcode.kf
import dashboardstate.DashboardUiState
import dashboardstate.DismissToast
import dashboardstate.MarkAllNotificationsRead
import dashboardstate.MarkNotificationRead

/**
 * Full-screen overlay that hosts the notifications panel.
 */
@Composable
internal fun DashboardBody(
    showNotifications: MutableState<Boolean>,
    onNavigateToNotifications: () -> Unit,
    state: State<DashboardUiState>,
    viewModel: DashboardViewModel
): @Composable () -> Unit = {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .clickable { showNotifications.value = false },
        contentAlignment = Alignment.Q
    ) {
        // The arguments are positional, so their order must match kf.a's parameters. Swapping two
        // lambdas of the same type would still compile but would wire up the wrong action.
        kf.a(
            state.value.notifications,
            state.value.unreadNotificationCount,
            { showNotifications.value = false },
            { viewModel.handleAction(MarkNotificationRead(it)) },
            { viewModel.handleAction(MarkAllNotificationsRead) },
            {
                // The panel flag is cleared before the navigation callback runs, so the overlay is
                // already marked closed when navigation starts.
                showNotifications.value = false
                onNavigateToNotifications()
            },
            state.value.isLoadingNotifications,
            state.value.notificationError,
            { viewModel.handleAction(DismissToast) },
            // The disabled clickable keeps taps on the panel from reaching the overlay behind it.
            b_2.u(Modifier.width(340.dp))
                .padding(top = 56.dp, end = 8.dp)
                .clickable(enabled = false) { }
        )
    }
}
