package com.caldatec.feature.sales.list

import androidx.compose.foundation.text.u1_2
import androidx.lifecycle.x0_2

internal class SalesSearchQueryChange(
    private val viewModel: SalesListViewModel
) : Function1<u1_2, Unit> {
    /**
     * The argument is ignored. It clears the selected sale, then re-runs a search for the current
     * query through requestTracker.
     */
    override fun invoke(textFieldColors: u1_2) {
        val viewModel = viewModel
        val query = viewModel.searchQuery.value
        viewModel.searchQuery.value = query
        viewModel.selectedSale.value = null
        viewModel.requestTracker.launch(
            x0_2.i(viewModel),
            query,
            LoadingStateSuspendLambda(viewModel, null)
        )
    }
}
