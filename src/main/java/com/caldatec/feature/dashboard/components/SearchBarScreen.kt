/*
 * Public entry point for the dashboard search view. It reads the UriHandler from LocalUriHandler
 * and forwards it, with every other argument unchanged, to the module-internal
 * DashboardSearchSection.
 */
package com.caldatec.feature.dashboard.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import com.caldatec.feature.dashboard.DashboardSearchUiState

@Composable
fun SearchBarScreen(
    onDismiss: () -> Unit,
    placeholder: String,
    quickActions: List<SearchQuickAction>,
    uiState: DashboardSearchUiState,
    onQueryChanged: (String) -> Unit,
    onRetry: () -> Unit,
    onSaleSelected: (Sale) -> Unit,
    onProductSelected: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Resolved from the composition here; the nested section and result handler receive it only as
    // a parameter.
    val uriHandler = LocalUriHandler.current

    DashboardSearchSection(
        uiState = uiState,
        quickActions = quickActions,
        onDismiss = onDismiss,
        onRetry = onRetry,
        onQueryChanged = onQueryChanged,
        placeholder = placeholder,
        onSaleSelected = onSaleSelected,
        uriHandler = uriHandler,
        onProductSelected = onProductSelected,
        modifier = modifier,
    )
}
