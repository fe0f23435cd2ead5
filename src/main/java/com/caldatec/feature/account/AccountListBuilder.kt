/*
 * Fills the business switcher's lazy list scope passed in as p1. A personal section label and a
 * PersonalAccountItem entry always come first. Only when state.hasAnyBusiness is true do a
 * business section label and then either one no-results item or one row per business follow. Fixed
 * entries go to j_2.d under string keys, while the business rows go to lazy.e as a size plus key,
 * content-type and content lambdas built over one shared list.
 */
package com.caldatec.feature.account

import androidx.compose.foundation.lazy.j_2
import kotlin.jvm.internal.Lambda

class AccountListBuilder(
    private val state: BusinessSwitcherUiState,
    private val viewModel: SettingsViewModel,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val lazy = p1 as j_2

        j_2.d(lazy, "personal_section_label", SettingsComposables.settingsLambda05, 2)
        val personalItem = PersonalAccountItem(state, viewModel)
        j_2.d(
            lazy,
            "personal_entry",
            androidx.compose.runtime.internal.d_2(352262865, personalItem, true),
            2,
        )

        if (state.hasAnyBusiness) {
            j_2.d(lazy, "business_section_label", SettingsComposables.settingsLambda06, 2)
            // A non-blank search query switches to the filtered list.
            val businesses: List<*> = if (!state.searchQuery.isBlank()) {
                state.filteredBusinesses
            } else {
                state.businesses
            }
            // An empty list shows the no-results item only under a non-blank query; with a blank
            // query it falls through to lazy.e with a size of 0.
            if (businesses.isEmpty() && !state.searchQuery.isBlank()) {
                val noResultsItem = NoSearchResultsItem(state)
                j_2.d(
                    lazy,
                    "no_search_results",
                    androidx.compose.runtime.internal.d_2(1411285584, noResultsItem, true),
                    2,
                )
            } else {
                val uiState = state
                val settingsViewModel = viewModel
                val size = businesses.size
                val itemKey = BusinessItemKey(businesses)
                val itemContentType = BusinessItemContentType(businesses)
                val itemContent = BusinessItemContent(businesses, uiState, settingsViewModel)
                lazy.e(
                    size,
                    itemKey,
                    itemContentType,
                    androidx.compose.runtime.internal.d_2(-632812321, itemContent, true),
                )
            }
        }

        return Unit
    }
}
