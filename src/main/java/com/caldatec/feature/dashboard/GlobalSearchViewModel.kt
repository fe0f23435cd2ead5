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
    private val globalSearchRepository: SearchRepository,
) : ViewModel() {

    private val searchDebouncer = SearchDebouncer()
    private val mutableSearchState = MutableStateFlow(DashboardSearchUiState())
    val searchState: StateFlow<DashboardSearchUiState> = mutableSearchState.asStateFlow()

    fun search(query: String, canSearchCloudCatalog: Boolean) {
        // Both flags test the trimmed length, so a query like " a " (length 1 trimmed) is never
        // shown as pending or loading.
        mutableSearchState.update {
            it.copy(
                query = query,
                hasPendingQuery = query.trim().length >= 2,
                error = null,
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
                    hasPendingQuery = false,
                    error = null,
                    results = emptyList(),
                    totalCount = 0,
                    isLoading = false,
                )
            }
            return
        }
        searchDebouncer.debounce(
            scope = viewModelScope,
            query = normalizedQuery,
        ) {
            // Failure keeps the earlier results and sets only the error, with fallback text when
            // the exception has no message.
            globalSearchRepository.searchGlobal(it, resultTypes).onSuccess { searchResult ->
                mutableSearchState.update { state ->
                    state.copy(
                        error = null,
                        isLoading = false,
                        results = searchResult.results,
                    )
                }
            }.onFailure { throwable ->
                mutableSearchState.update { state ->
                    state.copy(
                        error = throwable.message ?: "Unable to search right now.",
                        isLoading = false,
                    )
                }
            }
        }
    }

    fun clearSearch() {
        searchDebouncer.cancel()
        // Unlike the short-query path, this also clears the typed query.
        mutableSearchState.value = DashboardSearchUiState()
    }

    private companion object {
        val resultTypes = listOf("storefront", "product", "sale")
    }
}
