/*
 * Treats the string it receives as the end of a custom sales date range and sends
 * SetCustomDateRange, keeping the current start date.
 */
package com.caldatec.feature.dashboard

import androidx.compose.runtime.State
import state.DashboardUiState
import app.dashboard.state.SetCustomDateRange

class SearchQueryChangeLambda(
    private val stateDelegate: State<DashboardUiState>,
    private val viewModel: DashboardViewModel
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        // The start date is read at call time, so it is the latest value in state.
        val dateFrom = stateDelegate.value.salesDateFrom
        viewModel.handleAction(
            action = SetCustomDateRange(
                dateFrom = dateFrom,
                dateTo = it
            )
        )
    }
}
