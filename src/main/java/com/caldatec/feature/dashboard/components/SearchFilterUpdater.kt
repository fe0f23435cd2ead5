/*
 * Writes every string it is invoked with into viewModel.searchFilter.value, replacing the earlier
 * value.
 */
package com.caldatec.feature.dashboard.components

import com.caldatec.feature.dashboard.QuickActionsViewModel

class SearchFilterUpdater(
    private val viewModel: QuickActionsViewModel,
) : Function1<String, Unit> {
    override operator fun invoke(it: String) {
        viewModel.searchFilter.value = it
    }
}
