/*
 * Wraps a selected tab index in an IndexSelectedEvent dispatched to the dashboard view model.
 */
package com.caldatec.feature.dashboard

import events.IndexSelectedEvent

class TabIndexHandler(
    private val viewModel: com.caldatec.feature.dashboard.DashboardViewModel,
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        viewModel.dispatch(IndexSelectedEvent(index))
    }
}
