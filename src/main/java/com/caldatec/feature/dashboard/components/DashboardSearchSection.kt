/*
 * Lays out the full-screen dashboard search view: a top row with a bordered search field and a
 * close button, and below it content that switches on the current query. A blank query shows the
 * quick actions, and any other query shows the results list with a SearchResultHandler that
 * bundles the dismiss, sale, URI and product callbacks. Query edits and retries go back up through
 * the supplied lambdas, so the caller owns DashboardSearchUiState and this code only renders it.
 */
package com.caldatec.feature.dashboard.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.unit.dp
import com.caldatec.core.ui.theme.AppBorders
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppRadius
import com.caldatec.feature.dashboard.DashboardSearchUiState

@Composable
internal fun DashboardSearchSection(
    uiState: DashboardSearchUiState,
    quickActions: List<SearchQuickAction>,
    onDismiss: () -> Unit,
    onRetry: () -> Unit,
    onQueryChanged: (String) -> Unit,
    placeholder: String,
    onSaleSelected: (Sale) -> Unit,
    uriHandler: UriHandler,
    onProductSelected: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes first, then fillMaxSize, and the result goes through b_2.u
    // before it reaches the Column.
    Column(
        modifier = b_2.u(modifier.fillMaxSize()),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the search field all the width left after the 12dp spacer and the
            // close button.
            Surface(
                modifier = Modifier.weight(1f),
                shape = RoundedCornerShape(AppRadius.searchField),
                color = AppColors.surface,
                border = BorderStroke(width = AppBorders.outlineWidth, color = AppColors.outline),
            ) {
                // SearchBarComposable returns composable content, which is invoked here with the
                // current composer and 0, so the field is composed inside this Surface.
                SearchBarComposable(
                    uiState = uiState,
                    onQueryChanged = onQueryChanged,
                    placeholder = placeholder,
                ).invoke(currentComposer, 0)
            }

            Spacer(modifier = Modifier.width(12.dp))

            IconButton(onClick = onDismiss) {
                Icon(
                    imageVector = Icons.Default.Close,
                    contentDescription = null,
                    tint = AppColors.outline
                )
            }
        }

        when {
            // isBlank treats empty and whitespace-only queries alike, so a query of two spaces
            // still shows the quick actions.
            uiState.query.isBlank() -> {
                SearchRecentQuickActions(
                    quickActions = quickActions,
                    onDismiss = onDismiss,
                )
            }

            else -> {
                // A new SearchResultHandler is built whenever this branch recomposes and is passed
                // to SearchResultsList as a single value.
                SearchResultsList(
                    uiState = uiState,
                    onRetry = onRetry,
                    handler = SearchResultHandler(
                        onDismiss = onDismiss,
                        onSaleSelected = onSaleSelected,
                        uriHandler = uriHandler,
                        onProductSelected = onProductSelected,
                    ),
                )
            }
        }
    }
}
