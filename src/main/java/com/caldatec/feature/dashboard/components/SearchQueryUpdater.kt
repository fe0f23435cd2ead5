/*
 * Writes every string it is invoked with into viewModel.searchQuery.value; SearchFilterUpdater
 * does the same for the filter.
 */
package com.caldatec.feature.dashboard.components

import com.caldatec.feature.dashboard.QuickActionsViewModel

class SearchQueryUpdater(
    private val viewModel: QuickActionsViewModel,
) : Function1<String, Unit> {
    override operator fun invoke(it: String) {
        viewModel.searchQuery.value = it
    }
}
