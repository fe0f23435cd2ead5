/*
 * Dispatches RefreshEvent to the view model each time it is invoked, taking no argument.
 */
package com.caldatec.feature.dashboard

import app.dashboard.state.RefreshEvent

internal class ClearMessageLambda(
    private val viewModel: DashboardViewModel,
) : Function0<Unit> {
    override fun invoke() {
        viewModel.handleAction(action = RefreshEvent)
    }
}
