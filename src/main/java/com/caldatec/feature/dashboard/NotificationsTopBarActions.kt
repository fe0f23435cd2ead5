/*
 * Builds the action row of the notifications top bar: a mark-all-read text button, shown only
 * while any loaded notification is unread, and a refresh icon button, each handing its click to
 * the view model through a click object.
 */
package com.caldatec.feature.dashboard

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import uistate.DashboardUiState

/**
 * Top app bar actions of the notifications screen.
 */
fun notificationsTopBarActions(
    state: State<DashboardUiState>,
    viewModel: DashboardViewModel
): @Composable RowScope.() -> Unit = {
    // Shown only while there are unread notifications
    if (state.value.notifications.any { !it.isRead }) {
        // Because state.value is read here, the button appears or disappears as the read flags
        // change.
        TextButton(onClick = MarkAllReadClick(viewModel)) {
            Text("Mark all read")
        }
    }
    IconButton(onClick = RefreshNotificationsClick(viewModel)) {
        Icon(Icons.Default.Refresh, contentDescription = "Refresh")
    }
}
