/*
 * Handles a keyboard action on the sales search field by reusing the current query.
 */
package com.caldatec.feature.sales.list

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.lifecycle.x0_2

internal class SalesSearchQueryChange(
    private val viewModel: SalesListViewModel
) : Function1<KeyboardActionScope, Unit> {
    override fun invoke(textFieldColors: KeyboardActionScope) {
        val viewModel = viewModel
        // The selection is cleared, then the current query and a new LoadingStateSuspendLambda for
        // this view model are handed to requestTracker.launch together with x0_2.i(viewModel).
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
