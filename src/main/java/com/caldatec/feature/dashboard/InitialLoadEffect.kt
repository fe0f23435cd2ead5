package com.caldatec.feature.dashboard

import androidx.compose.runtime.Composable
import dashboardstate.InitialLoad
import kotlinx.coroutines.CoroutineScope

/**
 * Effect that requests the dashboard's initial load.
 */
@Composable
private fun InitialLoadEffect(viewModel: DashboardViewModel): suspend CoroutineScope.() -> Unit = { viewModel.handleAction(InitialLoad) }
