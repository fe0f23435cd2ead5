package com.caldatec.feature.dashboard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.caldatec.core.common.SearchDebouncer
import com.caldatec.core.data.repository.SearchRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class GlobalSearchViewModel(
    internal val globalSearchRepository: SearchRepository,
) : ViewModel() {

    private val searchDebouncer = SearchDebouncer()
    internal val mutableSearchState = MutableStateFlow(DashboardSearchUiState())
    val searchState: StateFlow<DashboardSearchUiState> = mutableSearchState.asStateFlow()

    fun search(query: String, canSearchCloudCatalog: Boolean) {
        // The loading flag tests the trimmed length, so a query like " a " (length 1 trimmed) is
        // never shown as loading.
        mutableSearchState.update {
            it.copy(
                query = query,
                errorMessage = null,
                isLoading = query.trim().length >= 2,
            )
        }
        val normalizedQuery = query.trim()
        // Short queries cancel any debounced search, so a late result can't refill the list this
        // branch empties.
        if (normalizedQuery.length < 2) {
            searchDebouncer.cancel()
            // Keeps the typed query but drops results and pending state
            mutableSearchState.update {
                it.copy(
                    errorMessage = null,
                    sections = emptyList(),
                    totalResults = 0,
                    hasSearched = false,
                    isLoading = false,
                )
            }
            return
        }
        // The merchant scope is searched only when the user works in a business.
        searchDebouncer.debounce(
            scope = viewModelScope,
            query = normalizedQuery,
            onDebounced = searchResultsHandler(canSearchCloudCatalog),
        )
    }

    fun clearSearch() {
        searchDebouncer.cancel()
        // Unlike the short-query path, this also clears the typed query.
        mutableSearchState.value = DashboardSearchUiState()
    }

    internal companion object {
        val resultTypes = listOf("storefront", "product", "sale")
    }

    /** The search state, as the result handler writes it. */
    internal val _state get() = mutableSearchState
}
