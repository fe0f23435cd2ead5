package com.caldatec.feature.dashboard

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import uistate.DashboardUiState

/**
 * Renders the notifications screen's top app bar with its title, back icon and actions.
 */
@OptIn(ExperimentalMaterial3Api::class)
fun dashboardScaffoldContent(
    state: State<DashboardUiState>,
    viewModel: DashboardViewModel,
    onBack: () -> Unit
): @Composable () -> Unit = {
    TopAppBar(
        title = notificationsTopBarTitle(state),
        navigationIcon = notificationsNavigationIcon(onBack),
        actions = notificationsTopBarActions(state, viewModel)
    )
}
