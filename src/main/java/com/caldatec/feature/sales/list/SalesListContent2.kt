/*
 * Builds the sales list screen as one column: a top bar whose content comes from
 * SalesTopBarContent, a row of two summary cards, and a search column. The search column holds the
 * search field and, while showFilters is true, the filter panel. On each pass it reads the view
 * model's selectedSale, searchQuery, dateRange, customerFilter and dateTo, and hands its search,
 * status and date handlers to the child views. The showFilters state is shared with
 * SalesFilterIconContent, whose filter button is built from it, and with ApplyFiltersAction and
 * ClearFiltersAction, which reload the sales with loadSales(true) and set it back to false.
 */
package com.caldatec.feature.sales.list

import androidx.compose.foundation.layout.m1_2
import androidx.compose.foundation.layout.o1_2
import androidx.compose.foundation.layout.p1_2
import androidx.compose.foundation.text.v1_2
import androidx.compose.foundation.text.w1_2
import androidx.compose.material3.k1_2
import androidx.compose.runtime.g1_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.layout.MeasurePolicy

import com.google.android.gms.internal.mlkit_vision_barcode.ag
import com.google.android.gms.internal.mlkit_vision_barcode.cc
import com.google.android.gms.internal.mlkit_vision_barcode.q1_2
import com.google.android.gms.internal.mlkit_vision_barcode.xd
import com.caldatec.core.data.repository.TodayStats
import com.caldatec.core.ui.theme.AppDimens
import helpers.ComposeHelper

import java.math.BigDecimal
import java.text.DecimalFormat

/**
 * Content of the sales list screen: top bar, today's summary cards, search field and filter panel.
 */
class SalesListContent2(
    private val onNavigateToPos: () -> Unit,
    private val viewModel: SalesListViewModel,
    private val showFilters: g1_2<Boolean>,
) : (Composer, Int) -> Unit {
    /**
     * These bound references are created once per instance, so every invoke passes the same
     * function objects to the search field and the filter panel.
     */
    private val onSearchQueryChange = viewModel::onSearchQueryChange
    private val onStatusChange = viewModel::onStatusChange
    private val onDateFromChange = viewModel::onDateFromChange
    private val onDateToChange = viewModel::onDateToChange

    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && (composer as Composer).D()) {
            (composer as Composer).P()
        } else {
            // The nested child objects built below capture these local copies of the constructor
            // properties.
            val navigate: () -> Unit = onNavigateToPos
            val vm: SalesListViewModel = viewModel
            val filters: g1_2<Boolean> = showFilters
            val f = composer as Composer

            // Screen column
            f.V(-483455358)
            // The same arrangement and alignment are reused for the inner search column, so both
            // columns share them.
            val verticalArrangement = androidx.compose.foundation.layout.l_2.c
            val horizontalAlignment = androidx.compose.ui.b_2.a0
            val policy = androidx.compose.foundation.layout.b0_2.a(verticalArrangement, horizontalAlignment, f)
            f.V(-1323940314)
            val keyHash = f.P
            val localMap = f.n()
            // One node factory and one base modifier serve the screen column, the summary row and
            // the search column.
            val nodeFactory = androidx.compose.ui.node.l_2.b
            val baseModifier = androidx.compose.ui.o_2.c
            val content = androidx.compose.ui.layout.t_2.k(baseModifier)
            f.Y()
            if (f.O) {
                f.m(nodeFactory)
            } else {
                f.k0()
            }
            androidx.compose.runtime.s_2.P(f, policy, androidx.compose.ui.node.l_2.e)
            androidx.compose.runtime.s_2.P(f, localMap, androidx.compose.ui.node.l_2.d)
            // ComposeHelper.s runs only when f.O is true or when f.L() differs from the keyHash
            // read from f.P.
            if (f.O || f.L() != keyHash) {
                ComposeHelper.s(keyHash, f, keyHash, androidx.compose.ui.node.l_2.f)
            }
            ComposeHelper.w(f, content, f, 0, 2058660585)

            // Top bar
            k1_2.b(
                SalesListComposables.salesListHeaderLambda,
                null, null,
                androidx.compose.runtime.internal.i_2.b(f, 1157936305, run {
                    // A new SalesTopBarContent wrapping navigate is built on every pass.
                    SalesTopBarContent(navigate)
                }),
                null, null, f, 3078, 118
            )

            // Summary cards row
            val rowWidthModifier = p1_2.e(baseModifier, 1.0f)
            val rowModifier = androidx.compose.foundation.layout.b_2.p(
                rowWidthModifier,
                AppDimens.screenHorizontalPadding, AppDimens.sectionSpacing,
            )
            val rowPolicy: MeasurePolicy = run {
                // The spacing between the cards comes from AppDimens.itemSpacing.
                val spacing = androidx.compose.runtime.n_2.d(AppDimens.itemSpacing, f, 693286680)
                m1_2.a(spacing, androidx.compose.ui.b_2.X, f)
            }
            f.V(-1323940314)
            val keyHash2 = f.P
            val localMap2 = f.n()
            val content2 = androidx.compose.ui.layout.t_2.k(rowModifier)
            f.Y()
            if (f.O) {
                f.m(nodeFactory)
            } else {
                f.k0()
            }
            androidx.compose.runtime.s_2.P(f, rowPolicy, androidx.compose.ui.node.l_2.e)
            androidx.compose.runtime.s_2.P(f, localMap2, androidx.compose.ui.node.l_2.d)
            if (f.O || f.L() != keyHash2) {
                ComposeHelper.s(keyHash2, f, keyHash2, androidx.compose.ui.node.l_2.f)
            }
            ComposeHelper.w(f, content2, f, 0, 2058660585)

            val rowWeightMod = androidx.compose.foundation.layout.o1_2.a.b(
                baseModifier, 1.0f, true,
            )
            // Both cards read selectedSale as TodayStats?. While it is null, they show 0.00 and 0.
            val invData = vm.selectedSale.value as TodayStats?
            var effectiveSaleAmount = "0.00"
            // A null TodayStats or a null totalSales leaves the default "0.00".
            effectiveSaleAmount = invData?.totalSales ?: effectiveSaleAmount
            // Falls back to the raw amount when it is not a valid number
            val formattedSaleAmount = try {
                // For example, "1234.5" becomes "1,234.50" and "12" becomes "12.00" in an English
                // locale, because DecimalFormat uses the default locale's separators. A value such
                // as "abc" makes BigDecimal throw.
                DecimalFormat("#,##0.00").format(BigDecimal(effectiveSaleAmount))
            } catch (_: Exception) { effectiveSaleAmount }
            ag.d(
                rowWeightMod,
                "TODAY'S SALES",
                formattedSaleAmount,
                q1_2.b(),
                f, 0x30, 0,
            )

            // The transaction count falls back to 0, so the card shows "0" when the stats or the
            // count are null.
            val invData2 = vm.selectedSale.value as TodayStats?
            ag.d(
                androidx.compose.foundation.layout.o1_2.a.b(
                    baseModifier, 1.0f, true,
                ),
                "TRANSACTIONS TODAY",
                (invData2?.transactionCount ?: 0).toString(),
                cc.b(),
                f, 0x30, 0,
            )
            ComposeHelper.y(f, false, true, false, false)

            // Search and filters column
            val searchColMod = androidx.compose.foundation.layout.b_2.p(
                p1_2.e(
                    baseModifier,
                    1.0f,
                ),
                AppDimens.screenHorizontalPadding, AppDimens.sectionSpacing,
            )
            f.V(-483455358)
            val searchPolicy = androidx.compose.foundation.layout.b0_2.a(verticalArrangement, horizontalAlignment, f)
            f.V(-1323940314)
            val keyHash3 = f.P
            val localMap3 = f.n()
            val content3 = androidx.compose.ui.layout.t_2.k(searchColMod)
            f.Y()
            if (f.O) {
                f.m(nodeFactory)
            } else {
                f.k0()
            }
            androidx.compose.runtime.s_2.P(f, searchPolicy, androidx.compose.ui.node.l_2.e)
            androidx.compose.runtime.s_2.P(f, localMap3, androidx.compose.ui.node.l_2.d)
            if (f.O || f.L() != keyHash3) {
                ComposeHelper.s(keyHash3, f, keyHash3, androidx.compose.ui.node.l_2.f)
            }
            ComposeHelper.w(f, content3, f, 0, 2058660585)
            // Search field with the clear and filter-toggle icons
            val searchQuery = vm.searchQuery.value as String
            // The search field gets the query and the bound onSearchQueryChange, and a
            // SalesSearchQueryChange for the same view model is also passed inside v1_2. Its
            // trailing content is a SalesFilterIconContent holding the same showFilters, whose
            // clear button appears only for a non-empty query.
            xd.a(
                searchQuery, onSearchQueryChange,
                p1_2.e(
                    baseModifier,
                    1.0f,
                ),
                false, false, false, false, null,
                SalesListComposables.salesListSearchLambda,
                null,
                SalesListComposables.salesListSortLambda,
                androidx.compose.runtime.internal.i_2.b(f, -1235652835, SalesFilterIconContent(vm, filters)),
                null, true, 0, 0, null, null,
                w1_2(0, 3, 23),
                v1_2(
                    null,
                    SalesSearchQueryChange(vm),
                    null,
                    47
                ),
                f, 100663680, 100666422, 250616
            )

            // Filter panel, shown while filters are toggled on
            f.V(-985371926)
            // Once showFilters is false, both the spacer and the panel are skipped.
            // ApplyFiltersAction and ClearFiltersAction each set it to false after calling
            // loadSales(true).
            val isVisible = filters.value as Boolean
            if (isVisible) {
                androidx.compose.foundation.layout.b_2.d(f, p1_2.g(baseModifier, AppDimens.sectionSpacing))
                // All three values are nullable. After ClearFiltersAction runs, each is null, so
                // the panel receives nulls. The apply and clear actions get vm and filters so they
                // can reload the sales and close the panel.
                val dateRange = vm.dateRange.value as String?
                val invCustomer = vm.customerFilter.value as String?
                val invDateTo = vm.dateTo.value as String?
                ag.a(
                    dateRange, onStatusChange, invCustomer,
                    onDateFromChange,
                    invDateTo, onDateToChange,
                    ApplyFiltersAction(vm, filters),
                    ClearFiltersAction(vm, filters), f, 0,
                )
            }

            ComposeHelper.y(f, false, false, true, false)
            ComposeHelper.y(f, false, false, true, false)
            f.r(false)
        }
    }
}
