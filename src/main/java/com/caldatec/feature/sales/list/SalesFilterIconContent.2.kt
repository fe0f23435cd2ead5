/*
 * Draws the search field's trailing icons as one row: a clear button only while the view model's
 * search query is non-empty, then a filter button that is always present. The filter button's
 * action is kept in a composer slot and built from the same showFilters state that
 * SalesListContent2 reads to show the filter panel, and that ApplyFiltersAction and
 * ClearFiltersAction set back to false. The filter button's icon content is a FilterButtonIcon
 * built from the view model.
 */
package com.caldatec.feature.sales.list

import androidx.compose.foundation.layout.m1_2
import androidx.compose.runtime.g1_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.s2_2
import helpers.ComposeHelper

/**
 * Trailing icons of the search field: a clear button while a query is entered, and the filter toggle.
 */
class SalesFilterIconContent(
    private val viewModel: SalesListViewModel,
    private val showFilters: g1_2<Boolean>,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The row is emitted only in the else branch: when the 0xb bits of changed equal 2 and
        // composer.D() returns true, P() is called instead and no icons are drawn.
        if ((changed and 0xb) == 2 && (composer as Composer).D()) {
            (composer as Composer).P()
        } else {
            val verticalAlignment = androidx.compose.ui.b_2.Y
            val vm: SalesListViewModel = viewModel
            val filters: g1_2<Boolean> = showFilters
            val f = composer as Composer

            f.V(693286680)
            val rowPolicy = m1_2.a(androidx.compose.foundation.layout.l_2.a, verticalAlignment, f)
            f.V(-1323940314)
            val keyHash = f.P
            val localMap = f.n()
            val nodeFactory = androidx.compose.ui.node.l_2.b
            val content = androidx.compose.ui.layout.t_2.k(androidx.compose.ui.o_2.c)
            f.Y()
            // A new node comes from nodeFactory only when f.O is true; otherwise k0() is called
            // instead.
            if (f.O) {
                f.m(nodeFactory)
            } else {
                f.k0()
            }
            androidx.compose.runtime.s_2.P(f, rowPolicy, androidx.compose.ui.node.l_2.e)
            androidx.compose.runtime.s_2.P(f, localMap, androidx.compose.ui.node.l_2.d)
            // ComposeHelper.s runs when f.O is true or when f.L() no longer equals the keyHash
            // read from f.P above.
            if (f.O || f.L() != keyHash) {
                ComposeHelper.s(keyHash, f, keyHash, androidx.compose.ui.node.l_2.f)
            }
            ComposeHelper.t(0, content, s2_2(f), f, 2058660585)

            f.V(105334940)
            // The query is cast to String. An empty query, with length 0, hides the clear button,
            // so "" shows only the filter button, while "a" puts the clear button before it.
            if ((vm.searchQuery.value as String).length > 0) {
                androidx.compose.material3.y_2.g(
                    ClearSearchAction(vm), null, false, null, null,
                    SalesListComposables.salesListClearLambda, f, 196608, 30
                )
            }
            // Remembered toggle action for the filter button
            var remembered = ComposeHelper.i(f, false, 105352694)
            // A ToggleFiltersAction is built only when the value from ComposeHelper.i is l_2.a,
            // and it is then passed to h0. Otherwise the value already held is cast and used as
            // the click action.
            if (remembered === androidx.compose.runtime.l_2.a) {
                remembered = ToggleFiltersAction(filters)
                f.h0(remembered)
            }
            val onToggleFilters = remembered as () -> Unit
            f.r(false)
            // The filter button is emitted after the optional clear button, so it is always the
            // last icon in the row.
            androidx.compose.material3.y_2.g(
                onToggleFilters, null, false, null, null,
                androidx.compose.runtime.internal.i_2.b(f, -2036171554, FilterButtonIcon(vm)), f, 196614, 30
            )
            ComposeHelper.y(f, false, true, false, false)
        }
    }
}
