/*
 * Immutable dashboard search state; the defaults describe an idle search with no query, results or
 * error.
 */
package com.caldatec.feature.dashboard

data class DashboardSearchUiState(
    val query: String = "",
    val isLoading: Boolean = false,
    val errorMessage: String? = null,
    val sections: List<SearchResultSection> = emptyList(),
    val totalResults: Int = 0,
    val hasSearched: Boolean = false,
)
