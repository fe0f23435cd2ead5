/*
 * Closes search: sets showSearch to false first, then calls clearSearch on the search view model.
 */
package com.caldatec.feature.dashboard

import androidx.compose.runtime.MutableState

class SearchCloseAction(
    private val searchViewModel: GlobalSearchViewModel,
    private val showSearch: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
            showSearch.value = false
            searchViewModel.clearSearch()
    }

}
