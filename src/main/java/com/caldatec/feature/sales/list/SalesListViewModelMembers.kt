package com.caldatec.feature.sales.list

import com.caldatec.core.data.repository.SalesRepository
import com.caldatec.core.data.repository.TodayStats
import com.caldatec.core.data.repository.fetchSalesSummary
import com.caldatec.core.common.SearchDebouncer
import com.caldatec.core.network.api.SaleResponse
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import java.time.LocalDate

// The members of SalesListViewModel (Java) under the names its Kotlin pieces use. Its states: salesItems the
// sales, selectedSale today's summary, dateRange the status filter, customerFilter the from date, sortOrder the
// to date (the filter panel ag.a is called with them in that order), sortState the footer state.

/** The loaded sales. */
internal var SalesListViewModel.sales: List<SaleResponse>
    get() = salesItems.value
    set(value) {
        salesItems.value = value
    }

/** Whether a further page may follow. */
internal var SalesListViewModel.hasMorePages: Boolean
    get() = canLoadMore.value
    set(value) {
        canLoadMore.value = value
    }

/** Today's total and count. */
internal var SalesListViewModel.todayStats: TodayStats?
    get() = selectedSale.value as TodayStats?
    set(value) {
        selectedSale.value = value
    }

/** The to-date filter. */
internal val SalesListViewModel.dateTo
    get() = sortOrder

/** The footer state (LoadMoreState). */
internal val SalesListViewModel.loadMoreState
    get() = sortState

/** The sales page loader. */
internal val SalesListViewModel.saleSource
    get() = salesRepository

/** A new search text; the list reloads once typing pauses. */
internal fun SalesListViewModel.onSearchQueryChange(query: String) {
    com.caldatec.feature.sales.inventory.InventoryCallbackAdapter(this, 17).invoke(query)
}

/** The status filter (null: any). */
internal fun SalesListViewModel.onStatusChange(status: String?) {
    dateRange.value = status
}

/** The from date (yyyy-MM-dd, null: none). */
internal fun SalesListViewModel.onDateFromChange(date: String?) {
    customerFilter.value = date
}

/** The to date (yyyy-MM-dd, null: none). */
internal fun SalesListViewModel.onDateToChange(date: String?) {
    sortOrder.value = date
}

/** Reloads the summary and the list (reset) or the next page. */
internal fun SalesListViewModel.loadSales(reset: Boolean) {
    if (reset) viewModelScope.launch { loadSales() } else refresh(false)
}

/** Today's sales summary through the use case that holds the sales repository. */
internal suspend fun kotlin.reflect.jvm.internal.impl.load.kotlin.r_2.fetchSales() =
    LocalDate.now().toString().let { today -> (P as SalesRepository).fetchSalesSummary(today, today) }

/** The first load (summary and first page), as the view model's constructor launches it. */
class LoadSalesCoroutine(private val viewModel: SalesListViewModel, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadSales()
}

/** A page load (reset: the first page again), as SalesListViewModel.refresh launches it. */
class LoadMoreSalesCoroutine(
    private val viewModel: SalesListViewModel,
    private val reset: Boolean,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadMoreSales(reset)
}

/** The toggle of the filter panel, as the search field names it. */
internal typealias ToggleFiltersAction = SalesToggleFiltersAction

/** Clears the search, as the search field names it. */
internal typealias ClearSearchAction = SalesClearSearchAction

/** The "any status" chip. */
internal fun AnyStatusAction(onStatusChange: (String?) -> Unit) = ClearStatusFilterAction(onStatusChange)

/** SearchDebouncer.debounce, as the search field's key action names it. */
internal fun SearchDebouncer.launch(scope: CoroutineScope, query: String, onDebounced: suspend (String) -> Unit) =
    debounce(scope, query, onDebounced)

/** One page of the list with its filters (the names of SalesListViewModel's states: see above). */
internal suspend fun sales.SaleListing.fetchSalesPage(
    page: Int,
    pageSize: Int,
    dateRange: String?,
    searchQuery: String?,
    sortOrder: String?,
    statusFilter: String?,
) = saleRepository.getSales(page, pageSize, dateRange, searchQuery, statusFilter, sortOrder)
