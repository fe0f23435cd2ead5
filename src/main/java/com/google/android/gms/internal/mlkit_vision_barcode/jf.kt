/*
 * Draws the dashboard's search in Compose. The full screen is a Surface holding SearchBarScreen,
 * which gets the typed sale and product callbacks adapted to this object's untyped ones. The
 * quick-action list and the results view are separate pieces. The results view picks a loading,
 * error, empty or list state from DashboardSearchUiState. A section view prints its heading and
 * then each of its results as a tappable row. The forms that take a Composer and a changed flag
 * run their composable counterparts through runWith with that composer.
 */
package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.Typography
import com.caldatec.feature.dashboard.DashboardSearchResult
import com.caldatec.feature.dashboard.DashboardSearchUiState
import com.caldatec.feature.dashboard.SearchResultSection
import com.caldatec.feature.dashboard.components.ResultListContent
import com.caldatec.feature.dashboard.components.SearchBarScreen
import com.caldatec.feature.dashboard.components.SearchQuickAction

/** The dashboard's global search (actions, products, customers, sales), moved by R8 into this class. */
object jf {
    /** The search screen: the query field, then quick actions while it is empty, else the results by section. */
    @JvmStatic
    fun a(
        onDismiss: () -> Unit,
        placeholder: String,
        quickActions: List<SearchQuickAction>,
        uiState: DashboardSearchUiState,
        onQueryChanged: (String) -> Unit,
        onRetry: () -> Unit,
        onSaleSelected: (Any?) -> Unit,
        onProductSelected: (Any?) -> Unit,
        modifier: Modifier?,
        composer: Composer,
        changed: Int,
        default: Int,
    ) = runWith(composer) {
        // The Surface takes all the space it is given and paints it in the background colour, so
        // the search view has its own backdrop.
        Surface(Modifier.fillMaxSize(), color = AppColors.background) {
            // Sale ids arrive as String and product ids as Int, and both are handed on as Any?.
            // The empty Modifier replaces the caller's when default.isDefault(8) holds or when
            // modifier is null.
            SearchBarScreen(
                onDismiss, placeholder, quickActions, uiState, onQueryChanged, onRetry, { saleId: String -> onSaleSelected(saleId) },
                { productId: Int -> onProductSelected(productId) }, if (default.isDefault(8)) Modifier else modifier ?: Modifier,
            )
        }
    }

    /** One result: title and subtitle; a tap opens it. */
    @JvmStatic
    fun b(result: DashboardSearchResult, onClick: () -> Unit, composer: Composer, changed: Int) = runWith(composer) {
        // clickable comes before padding, so the padding is inside the tap area.
        Column(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 10.dp)) {
            Text(result.title, style = Typography.bodyMedium)
            // A blank subtitle, whether empty or only spaces, draws no second line, so such a
            // result takes one line.
            if (result.subtitle.isNotBlank()) Text(result.subtitle, color = AppColors.textSecondary, style = Typography.bodySmall)
        }
    }

    /** The quick actions offered before anything is typed; a tap closes the search and runs the action. */
    @JvmStatic
    @JvmName("dSource")
    @Composable
    fun d(quickActions: List<SearchQuickAction>, onDismiss: () -> Unit) {
        Column(Modifier.fillMaxWidth()) {
            // Actions appear in list order, and an empty list leaves an empty Column.
            for (action in quickActions) {
                // A tap calls onDismiss first and then action.onClick, so the action runs after
                // the search has been asked to close.
                Row(
                    Modifier.fillMaxWidth().clickable { onDismiss(); action.onClick() }.padding(horizontal = 16.dp, vertical = 12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The icon has no content description, so only the label beside it is read
                    // out.
                    Icon(action.icon, contentDescription = null, tint = AppColors.primary, modifier = Modifier.size(20.dp))
                    Text(action.label, modifier = Modifier.padding(start = 12.dp), style = Typography.bodyMedium)
                }
            }
        }
    }

    /** The quick actions, as post-compiler-form callers call them. */
    @JvmStatic
    fun d(quickActions: List<SearchQuickAction>, onDismiss: () -> Unit, composer: Composer, changed: Int) =
        runWith(composer) { d(quickActions, onDismiss) }

    /** One section of results: its label, then its results. */
    @JvmStatic
    fun e(section: SearchResultSection, onResultClick: (Any?) -> Unit, composer: Composer, changed: Int) = runWith(composer) {
        Column(Modifier.fillMaxWidth()) {
            Text(section.title, modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp), color = AppColors.textSecondary, style = Typography.labelSmall)
            for (result in section.results) {
                // Each result is cast to DashboardSearchResult, and an element of another type
                // throws ClassCastException. The same object is handed back to onResultClick.
                b(result as DashboardSearchResult, { onResultClick(result) }, currentComposer, 0)
            }
        }
    }

    /** The results: loading, the error with retry, nothing found, or the sections. */
    @JvmStatic
    @JvmName("fSource")
    @Composable
    fun f(uiState: DashboardSearchUiState, onRetry: () -> Unit, onResultClick: (Any?) -> Unit) {
        // The first matching branch wins. If loading starts while sections already exist, there is
        // no spinner, and the old sections stay in the list. An error outranks "No results". Empty
        // sections before any search fall through to the list.
        when {
            uiState.isLoading && uiState.sections.isEmpty() ->
                Box(Modifier.fillMaxWidth().padding(24.dp), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
            uiState.errorMessage != null -> Column(Modifier.padding(16.dp)) {
                Text(uiState.errorMessage, color = AppColors.error, style = Typography.bodyMedium)
                // Retry only calls onRetry, and what it reloads is up to the caller.
                TextButton(onClick = onRetry) { Text("Retry") }
            }
            uiState.hasSearched && uiState.sections.isEmpty() ->
                Text("No results", modifier = Modifier.padding(16.dp), color = AppColors.textSecondary)
            else -> LazyColumn(Modifier.fillMaxSize(), content = ResultListContent(uiState, onResultClick))
        }
    }

    /** The results, as post-compiler-form callers call them. */
    @JvmStatic
    fun f(uiState: DashboardSearchUiState, onRetry: () -> Unit, onResultClick: (Any?) -> Unit, composer: Composer, changed: Int) =
        runWith(composer) { f(uiState, onRetry, onResultClick) }
}
