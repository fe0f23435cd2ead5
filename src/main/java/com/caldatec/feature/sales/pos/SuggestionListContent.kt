/*
 * Adds one lazy-list item per suggestion. Every item is drawn by a shared SuggestionItemContent
 * that indexes into the same suggestions list, so the count and the list must stay in step.
 */
package com.caldatec.feature.sales.pos

import androidx.compose.foundation.lazy.LazyListScope

/** Configures the LazyColumn items for suggestions. */
class SuggestionListContent(
    private val currencySymbol: String,
    private val suggestions: List<Product>,
    private val onProductSelected: (Product) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // No key function is passed, so items are identified by position; SuggestionKeyProvider
        // fills the content-type slot instead.
        scope.items(
            suggestions.size,
            null,
            SuggestionKeyProvider(suggestions),
            androidx.compose.runtime.internal.d_2(
                -632812321,
                SuggestionItemContent(currencySymbol, suggestions, onProductSelected),
                true,
            ) as @androidx.compose.runtime.Composable androidx.compose.foundation.lazy.LazyItemScope.(Int) -> Unit,
        )
    }
}
