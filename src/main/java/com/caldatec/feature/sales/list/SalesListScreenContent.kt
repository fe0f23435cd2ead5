/*
 * Builds the sales list screen as a Scaffold. The top bar receives the POS callback, and the body
 * comes from SalesListBodyContent with the same view model. The view model defaults to a
 * Hilt-provided instance, and a caller can pass its own.
 */
package com.caldatec.feature.sales.list

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel

/**
 * Main content composable
 */
@Composable
internal fun SalesListScreenContent(
    onSaleClick: (String) -> Unit,
    onNavigateToPos: () -> Unit,
    viewModel: SalesListViewModel = hiltViewModel()
) {
    Scaffold(
        topBar = {
            SalesListTopBar(
                onNavigateToPos = onNavigateToPos
            )
        },
        content = SalesListBodyContent(
            viewModel = viewModel,
            onSaleClick = onSaleClick
        )
    )
}
