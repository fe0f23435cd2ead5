/*
 * Forwards a chosen date range to the view model as a SelectSalesTimeRange action and does nothing
 * else.
 */
package com.caldatec.feature.dashboard

import app.dashboard.state.SelectSalesTimeRange

internal class AppSelectedLambda(
    private val viewModel: DashboardViewModel,
) : Function1<DateRange, Unit> {
    override fun invoke(p1: DateRange) {
        viewModel.handleAction(action = SelectSalesTimeRange(p1))
    }
}
