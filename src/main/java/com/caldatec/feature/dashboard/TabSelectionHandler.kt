/*
 * Forwards a selected tab index to the view model as IndexSelectedEvent, the same action the
 * notification list uses.
 */
package com.caldatec.feature.dashboard

import app.dashboard.state.DashboardAction

internal class TabSelectionHandler(
    private val viewModel: DashboardViewModel,
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        viewModel.handleAction(DashboardAction.IndexSelectedEvent(index))
    }
}
