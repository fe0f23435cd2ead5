/*
 * Click callback that asks the dashboard view model to switch to the personal profile.
 */
package com.caldatec.feature.dashboard

import app.dashboard.state.DashboardAction

internal class DashboardActionHandler(
    private val viewModel: DashboardViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.handleAction(DashboardAction.SwitchToPersonalProfile)
    }
}
