/*
 * Draws the parts of the sales list for callers that pass a composer: c is the whole screen, b one
 * sale card, a the filter card and d a summary card, while e and f give the colour of a payment
 * type or a status. Each composable body is handed to rf.composed along with that composer. c
 * takes its data from the view model's salesItems, loadError and isLoading. It shares a remembered
 * showFilters flag with the top part drawn by SalesListContent2, and below that it picks one of
 * four bodies, with the rows coming from SalesListItems.
 */
package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.caldatec.core.network.api.SaleResponse
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.Typography
import com.caldatec.feature.sales.list.SaleItemContent
import com.caldatec.feature.sales.list.SalesFilterContent
import com.caldatec.feature.sales.list.SalesListContent2
import com.caldatec.feature.sales.list.SalesListItems
import com.caldatec.feature.sales.list.SalesListViewModel
import com.caldatec.feature.sales.list.SalesSummaryCard
import com.caldatec.feature.sales.list.loadSales

/**
 * The sales list screen (c), a sale row (b), the filter panel (a), a summary card (d) and the colours of a
 * payment type (e) and a status (f), as the route, the restart lambdas and the list's pieces call them.
 */
object ag {
    /** Sales list: top bar, today's summary, search and filters, then the sales page by page. */
    @JvmStatic
    fun c(
        onSaleClick: Function1<String, Unit>,
        onNavigateToPos: Function0<Unit>,
        viewModel: SalesListViewModel?,
        composer: Composer,
        changed: Int,
        default: Int,
    ) = rf.composed(composer) {
        // When no view model is passed, hiltViewModel fetches one from the current
        // ViewModelStoreOwner, so recompositions keep the same instance.
        val vm = viewModel ?: hiltViewModel<SalesListViewModel>()
        // The flag is kept with remember only, so the panel's open state lasts across
        // recompositions but not across activity recreation.
        val showFilters = remember { mutableStateOf(false) }
        Column(Modifier.fillMaxSize().background(AppColors.background)) {
            // SalesListContent2 receives the same showFilters flag, so it and this screen read one
            // shared state.
            SalesListContent2(onNavigateToPos, vm, showFilters).invoke(currentComposer, 0)
            val sales = vm.salesItems.value
            val error = vm.loadError.value as String?
            Box(Modifier.weight(1f).fillMaxWidth()) {
                // The first matching case wins. While loading with rows already present, the list
                // stays on screen instead of the spinner, and an error with rows present is not
                // shown here.
                when {
                    vm.isLoading.value == true && sales.isEmpty() ->
                        CircularProgressIndicator(Modifier.align(Alignment.Center), color = AppColors.primary)
                    // The error text replaces the list only when there are no rows, and Retry then
                    // asks the view model for the sales again.
                    error != null && sales.isEmpty() ->
                        Column(Modifier.align(Alignment.Center), horizontalAlignment = Alignment.CenterHorizontally) {
                            Text(error, style = Typography.bodyMedium, color = AppColors.secondaryText)
                            TextButton(onClick = { vm.loadSales(true) }) { Text("Retry") }
                        }
                    // This case is reached when nothing is loading, there is no error and the list
                    // is empty.
                    sales.isEmpty() ->
                        Column(Modifier.align(Alignment.Center), horizontalAlignment = Alignment.CenterHorizontally) {
                            Text("No sales found", style = Typography.titleMedium, color = AppColors.primaryText)
                            Text("Start by creating your first sale", style = Typography.bodyMedium, color = AppColors.secondaryText)
                        }
                    else -> LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        contentPadding = PaddingValues(16.dp),
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                        content = SalesListItems(vm, onSaleClick),
                    )
                }
            }
        }
    }

    /** One sale: number, items and amount, date and customer, payment and status badges; a tap opens it. */
    @JvmStatic
    fun b(sale: SaleResponse, onClick: () -> Unit, composer: Composer, changed: Int) = rf.composed(composer) {
        // Passing onClick to Card makes the whole card the tap target; the content inside comes
        // from SaleItemContent.
        Card(
            onClick = onClick,
            modifier = Modifier.fillMaxWidth(),
            colors = CardDefaults.cardColors(containerColor = AppColors.cardBackground),
        ) { Box(Modifier.padding(12.dp)) { SaleItemContent(sale).invoke(currentComposer, 0) } }
    }

    /** The filter panel: status chips, from and to dates, clear and apply. */
    @JvmStatic
    fun a(
        selectedStatus: String?,
        onStatusChange: (String?) -> Unit,
        dateFrom: String?,
        onDateFromChange: (String?) -> Unit,
        dateTo: String?,
        onDateToChange: (String?) -> Unit,
        onApply: () -> Unit,
        onClear: () -> Unit,
        composer: Composer,
        changed: Int,
    ) = rf.composed(composer) {
        Card(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            colors = CardDefaults.cardColors(containerColor = AppColors.cardBackground),
        ) {
            Box(Modifier.padding(12.dp)) {
                // SalesFilterContent takes onClear before onApply, the reverse of the order in a's
                // own parameters, so the two must not be swapped here.
                SalesFilterContent(selectedStatus, onStatusChange, dateFrom, onDateFromChange, dateTo, onDateToChange, onClear, onApply)()
            }
        }
    }

    /** A summary card (today's sales, transactions). */
    @JvmStatic
    fun d(modifier: Modifier, title: String, value: String, icon: ImageVector, composer: Composer, changed: Int, default: Int) =
        rf.composed(composer) { SalesSummaryCard(modifier = modifier, title = title, value = value, icon = icon) }

    /** The colour of a payment type. */
    @JvmStatic
    fun e(paymentType: String, composer: Composer): Color = fg.c(paymentType)

    /** The colour of a sale status. */
    @JvmStatic
    fun f(status: String, composer: Composer): Color = rf.g(status, composer)
}
