/*
 * Returns a suspend lambda that searches for a query with a limit of 8 and the given
 * includeMerchantScope. On success, the results are grouped into labelled sections in the order of
 * GlobalSearchViewModel.resultTypes and written to _state. On ErrorResult, the error is written
 * and any earlier results are cleared. Every other result kind is ignored.
 */
package com.caldatec.feature.dashboard

import com.caldatec.core.common.ErrorResult
import com.caldatec.core.common.Success
import kotlinx.coroutines.flow.update

/**
 * Runs a global search for the query and publishes the results grouped by entity type.
 * Results are only applied while the trimmed query in the state still equals the searched one,
 * so answers for outdated queries are dropped.
 */
internal fun GlobalSearchViewModel.searchResultsHandler(includeMerchantScope: Boolean): suspend (String) -> Unit = { query ->
    when (val result = globalSearchRepository.search(query, limit = 8, includeMerchantScope)) {
        is Success -> {
            // totalResults counts every result, including types missing from resultTypes. For
            // example, 8 results with 2 of an unlisted type give sections holding 6 items but a
            // totalResults of 8.
            val results = result.data
            // groupBy keeps the repository's order within each type.
            val grouped = results.groupBy { it.entityType }

            // Sections follow the order of resultTypes, not the scores, and a type with no results
            // gets no section.
            val sections = GlobalSearchViewModel.resultTypes.mapNotNull { type ->
                val items = grouped[type] ?: return@mapNotNull null
                if (items.isEmpty()) return@mapNotNull null
                // Known types get fixed plural labels. Any other type has only its first letter
                // uppercased, so "invoice" becomes "Invoice".
                SearchResultSection(
                    type = type,
                    label = when (type) {
                        "product" -> "Products"
                        "sale" -> "Sales"
                        "storefront" -> "Stores"
                        else -> type.replaceFirstChar { it.uppercase() }
                    },
                    items = items.map { dto ->
                        DashboardSearchResult(
                            title = dto.title,
                            subtitle = dto.subtitle,
                            url = dto.url,
                            icon = dto.icon,
                            entityType = dto.entityType,
                            entityId = dto.entityId,
                            score = dto.score
                        )
                    }
                )
            }

            // update retries its lambda if the state changed at the same time, so the query check
            // always runs against the latest state.
            _state.update {
                // The stored query is trimmed but the searched one is not. So the caller must pass
                // an already trimmed query, or no result is ever applied.
                if (it.query.trim() == query) {
                    // A successful search clears any earlier error and ends the loading state.
                    it.copy(
                        isLoading = false,
                        sections = sections,
                        totalResults = results.size,
                        hasSearched = true,
                        errorMessage = null
                    )
                } else {
                    // The state is left unchanged, including isLoading, which stays with the newer
                    // search still running.
                    it
                }
            }
        }
        is ErrorResult -> {
            // An error gets the same stale-query guard as a success.
            _state.update {
                if (it.query.trim() == query) {
                    // An exception with a null message shows "Search failed", and earlier sections
                    // are cleared so old results do not appear next to the error.
                    it.copy(
                        isLoading = false,
                        errorMessage = result.exception.message ?: "Search failed",
                        sections = emptyList(),
                        totalResults = 0,
                        hasSearched = true
                    )
                } else {
                    // The error of an outdated search is dropped in the same way.
                    it
                }
            }
        }
        else -> Unit
    }
}
