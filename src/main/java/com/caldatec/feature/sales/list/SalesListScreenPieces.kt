package com.caldatec.feature.sales.list

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable

/** The sales list's top bar: title and subtitle, and the new-sale button. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
@Suppress("UNCHECKED_CAST")
internal fun SalesListTopBar(onNavigateToPos: () -> Unit) {
    TopAppBar(
        title = SalesListComposables.salesListHeaderLambda as @Composable () -> Unit,
        actions = SalesTopBarContent(onNavigateToPos) as @Composable RowScope.() -> Unit,
    )
}

/** The rows of the sales list (and the load-more footer while pages remain). */
@Suppress("UNCHECKED_CAST")
internal fun SalesListItems(viewModel: SalesListViewModel, onSaleClick: (String) -> Unit): LazyListScope.() -> Unit =
    { SalesListContent(viewModel, onSaleClick as (Any?) -> Unit).invoke(androidx.compose.foundation.lazy.j_2.of(this)) }
