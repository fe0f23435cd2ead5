/*
 * Picks one of three views for the product suggestion panel from the loading flag and the list
 * size, checked in order. A spinner appears only while loading with no suggestions yet, a "No
 * products found" message appears when the list is empty, and otherwise a lazy column is shown.
 * Because the list check comes first, suggestions already on screen stay visible during a new
 * load.
 */
package com.caldatec.feature.sales.pos

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppDimens
import com.caldatec.core.ui.theme.AppSizes
import com.caldatec.core.ui.theme.AppStrokes
import com.caldatec.core.ui.theme.AppTypography

class ProductSuggestionsContent(
    private val isLoading: Boolean,
    private val suggestions: List<ProductItem>,
    private val currencySymbol: String,
    private val onProductSelected: (ProductItem) -> Unit,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // For example, isLoading true with zero suggestions gives a spinner in a full-width box
        // 120 dp tall. isLoading true with three suggestions falls through to the list.
        if (isLoading && suggestions.isEmpty()) {
            Box(
                modifier = Modifier.fillMaxWidth().height(120.dp),
                contentAlignment = Alignment.Center,
            ) {
                CircularProgressIndicator(
                    modifier = Modifier.size(AppSizes.loadingIndicator),
                    color = AppColors.loadingIndicator,
                    strokeWidth = AppStrokes.loadingIndicator,
                )
            }
        } else if (suggestions.isEmpty()) {
            // Reached when loading is over and the list is empty, such as a search that returned
            // nothing.
            Box(
                modifier = Modifier.fillMaxWidth().padding(AppDimens.emptyStatePadding),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = "No products found",
                    color = AppColors.emptyStateText,
                    style = AppTypography.bodyMedium,
                )
            }
        } else {
            // The column adds vertical padding only. Each row and its click handling come from
            // SuggestionListContent, which gets the currency symbol, the items and the callback.
            LazyColumn(
                modifier = Modifier.fillMaxWidth(),
                contentPadding = PaddingValues(vertical = AppDimens.listVerticalPadding),
                content = SuggestionListContent(
                    currencySymbol,
                    suggestions,
                    onProductSelected,
                ),
            )
        }
    }
}
