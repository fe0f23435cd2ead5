/*
 * Builds a click handler that sends RefreshEvent2 to the dashboard view model.
 */
package com.caldatec.feature.dashboard

import app.dashboard.state.RefreshEvent2

internal fun RefreshDashboardAction(viewModel: DashboardViewModel): () -> Unit =
    { viewModel.handleAction(RefreshEvent2) }
