/*
 * Shows a clear icon button only while the view model's query is non-empty, and resets the search
 * to an empty string through ClearSearchAction when it is tapped.
 */
package com.caldatec.feature.sales.receipts

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

internal class SearchClearButton(
    private val viewModel: ReceiptsViewModel
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        if (viewModel.query.isNotEmpty()) {
            IconButton(
                onClick = ClearSearchAction(viewModel),
                content = ReceiptsComposables.clearIcon
            )
        }
    }
}
