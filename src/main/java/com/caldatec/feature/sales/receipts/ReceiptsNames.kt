package com.caldatec.feature.sales.receipts

import androidx.compose.runtime.Composable

// The receipts screen's pieces under the names the post-compiler-form list (ReceiptsListContent) and the
// top bar use for them.

/** SearchQueryChanged, as the list names it. */
internal typealias SearchQueryChange = SearchQueryChanged

/** FilterSelectedAction, as the date chips name it. */
internal typealias DatePresetClick = FilterSelectedAction

/**
 * FilterChipLabel, as the date chips name it: run from a composable lambda (a class that implements a composable
 * function type has no working Function2 bridge, so it cannot be handed on as a slot itself).
 */
internal fun DatePresetChipLabel(filter: DateFilter, selected: Boolean): @Composable () -> Unit =
    { FilterChipLabel(filter, selected).invoke() }

/** DateFromChanged, as the custom range names it. */
internal typealias FromDateChange = DateFromChanged

/** DateToChanged, as the custom range names it. */
internal typealias ToDateChange = DateToChanged

/** ReloadAction, as the error state's retry button names it. */
internal typealias RetryLoadClick = ReloadAction

/** ClearSearchAction, as the empty state names it. */
internal typealias ClearSearchClick = ClearSearchAction

/** SearchClearButton, as the search field's trailing icon (run from a composable lambda, see DatePresetChipLabel). */
internal fun SearchTrailingIcon(viewModel: ReceiptsViewModel): @Composable () -> Unit = { SearchClearButton(viewModel).invoke() }

/** The receipts loaded so far (ReceiptsViewModel.receipts), as the list reads them. */
internal fun ReceiptsViewModel.getReceipts() = receipts

/** The top bar's lambdas of ReceiptComposables, as composable content. */
@Suppress("UNCHECKED_CAST")
internal object ReceiptsComposables {
    val title = ReceiptComposables.lambda1 as @Composable () -> Unit
    val backIcon = ReceiptComposables.lambda2 as @Composable () -> Unit
    val refreshIcon = ReceiptComposables.lambda3 as @Composable () -> Unit
    val clearIcon = ReceiptComposables.lambda6 as @Composable () -> Unit
}
