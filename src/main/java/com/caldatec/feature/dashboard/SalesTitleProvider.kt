/*
 * Computes the sales title from the latest salesTimeRange in the state each time it is invoked.
 */
package com.caldatec.feature.dashboard

import androidx.compose.runtime.State
import uistate.DashboardUiState

class SalesTitleProvider(
    private val state: State<DashboardUiState>,
) : Function0<String> {
    override fun invoke(): String {
        // Any range other than TODAY, WEEK or MONTH yields "Sales (Custom)".
        return when (state.value.salesTimeRange) {
            SalesTimeRange.TODAY -> "Today's Sales"
            SalesTimeRange.WEEK -> "This Week's Sales"
            SalesTimeRange.MONTH -> "This Month's Sales"
            else -> "Sales (Custom)"
        }
    }
}
