/*
 * Each invocation sends RefreshEvent2 to the dashboard view model's handleAction.
 */
package com.caldatec.feature.dashboard

import app.dashboard.state.RefreshEvent2

class RefreshDashboardAction2(
    private val viewModel: DashboardViewModel,
) : Function0<Unit> {
    override fun invoke() {
        viewModel.handleAction(RefreshEvent2)
    }
}
