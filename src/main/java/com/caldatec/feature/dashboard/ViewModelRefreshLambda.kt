/*
 * Callback that asks the dashboard view model to refresh by sending RefreshEvent.
 */
package com.caldatec.feature.dashboard

import app.dashboard.state.RefreshEvent

class ViewModelRefreshLambda(
    private val viewModel: DashboardViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.handleAction(action = RefreshEvent)
        return
    }
}
