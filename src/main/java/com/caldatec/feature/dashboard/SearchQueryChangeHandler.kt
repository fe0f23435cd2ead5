package com.caldatec.feature.dashboard

import androidx.compose.runtime.State
import model.DashboardUiState
import app.dashboard.state.SetCustomDateRange

/**
 * Sends a custom date range with the given start and the current end date.
 */
internal class SearchQueryChangeHandler(
    private val state: State<DashboardUiState>,
    private val viewModel: DashboardViewModel
) : (String) -> Unit {
    /**
     * The string becomes the start date unchanged. The end date is read from state on each call,
     * not captured at construction.
     */
    override fun invoke(query: String) {
        viewModel.handleAction(
            SetCustomDateRange(
                from = query,
                to = state.value.salesDateTo
            )
        )
    }
}
