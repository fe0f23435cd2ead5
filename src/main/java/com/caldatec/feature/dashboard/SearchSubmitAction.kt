/*
 * Starts a search with the current query, reading both state delegates only when invoked, so each
 * submit sees their latest values.
 */
package com.caldatec.feature.dashboard

import com.caldatec.core.network.api.BootstrapResponse

/**
 * Handles search submission from the search field.
 */
class SearchSubmitAction(
    private val searchViewModel: GlobalSearchViewModel,
    private val searchStateDelegate: androidx.compose.runtime.o3_2<*>,
    private val effectiveBootstrapDelegate: androidx.compose.runtime.o3_2<*>,
) : () -> Unit {
    override fun invoke() {
        val searchState = searchStateDelegate.value as DashboardSearchUiState
        // A null bootstrap, context or merchantId sends false as the second argument.
        val bootstrap = effectiveBootstrapDelegate.value as BootstrapResponse?
        searchViewModel.search(searchState.query, bootstrap?.context?.merchantId != null)
    }
}
