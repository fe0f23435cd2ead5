/*
 * Builds the dashboard search content, unless the Int check combined with D() leads to P(). It
 * creates a dismiss action, picks the placeholder text and collects up to four quick actions, one
 * for each visibility state. It then hands them to jf.a together with the current
 * DashboardSearchUiState and two submit handlers. The new-sale and add-product actions are kept
 * through L() and h0(), and are rebuilt only when f() reports a change or nothing is stored yet.
 * The add-customer and add-expense actions are created anew on every run. Each V() call here is
 * closed by a matching r(false) in nested order.
 */
package com.caldatec.feature.dashboard

import androidx.compose.runtime.Composer
import androidx.compose.runtime.g1_2
import androidx.compose.runtime.o3_2
import com.google.android.gms.internal.mlkit_vision_barcode.ab_2
import com.google.android.gms.internal.mlkit_vision_barcode.jf
import com.google.android.gms.internal.mlkit_vision_barcode.k1_2
import com.google.android.gms.internal.mlkit_vision_barcode.pb
import com.google.android.gms.internal.mlkit_vision_barcode.xb
import com.caldatec.R
import com.caldatec.core.network.api.BootstrapTopbar
import com.caldatec.feature.dashboard.components.SearchQuickAction
import kotlin.jvm.internal.Lambda

class SearchBarContent(
    private val topbar: BootstrapTopbar?,
    private val onNavigateToSaleDetail: (Any?) -> Unit,
    private val onNavigateToProductDetail: (Any?) -> Unit,
    private val searchViewModel: GlobalSearchViewModel,
    private val showSearch: g1_2<Boolean>,
    private val onNavigateToPos: () -> Unit,
    private val onNavigateToAddProduct: () -> Unit,
    private val showPosAction: o3_2<Any?>,
    private val showAddCustomer: o3_2<Any?>,
    private val quickActionsViewModel: QuickActionsViewModel,
    private val showAddCustomerDialog: g1_2<Boolean>,
    private val showAddExpense: o3_2<Any?>,
    private val showAddExpenseDialog: g1_2<Boolean>,
    private val showAddProduct: o3_2<Any?>,
    private val searchState: o3_2<Any?>,
    private val effectiveBootstrap: o3_2<com.caldatec.core.network.api.BootstrapResponse?>
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {
    override fun invoke(o: Any?, o1: Any?) {
        val obj = o as Composer
        val i = ((o1 as Number).toInt())
        // Same mask test as elsewhere: for example, i = 2 with D() true goes to P(), while i = 3
        // always builds the content.
        if ((((i and 11) == 2) && ((obj as Composer).D()))) {
            (obj as Composer).P()
        } else {
            val invoke = SearchDismissAction(searchViewModel, showSearch)
            // A null topbar falls back to the fixed English placeholder; otherwise whatever
            // searchPlaceholder holds is used.
            val str = if (topbar != null) topbar.searchPlaceholder else "Search: actions, products, customers..."
            (obj as Composer).V(1646322207)
            // Quick actions offered above the search results
            val list = buildList<SearchQuickAction> {
                (obj as Composer).V(1646322191)
                // Each of the four visibility states is cast to Boolean, so each must hold one. A
                // false leaves that action out, and the list can end up with no entries.
                if ((showPosAction.value as Boolean)) {
                    val empty = androidx.compose.runtime.l_2.a
                    val p1 = wa.l_2.a(R.string.search_action_new_sale, (obj as Composer))
                    val newSaleIcon = xb.a()
                    (obj as Composer).V(-1156896200)
                    // The non-short-circuiting or runs f() on both values every time, and index is
                    // true if either call reports true.
                    val index = (((obj as Composer).f(showSearch)) or ((obj as Composer).f(onNavigateToPos)))
                    var func111 = (obj as Composer).L()
                    // A new CloseSearchAndNavigateAction is created and stored with h0() when
                    // index is true or when L() returns the l_2.a value held in empty. Otherwise
                    // the stored object is reused.
                    if (index || func111 === empty) {
                        func111 = CloseSearchAndNavigateAction(showSearch, onNavigateToPos)
                        (obj as Composer).h0(func111)
                    }
                    // The stored object is cast back to a no-argument function, so anything else
                    // in that slot would throw ClassCastException.
                    @Suppress("UNCHECKED_CAST")
                    val invoke1 = (func111 as () -> Unit)
                    (obj as Composer).r(false)
                    add(SearchQuickAction(newSaleIcon, p1, invoke1))
                }
                (obj as Composer).r(false)
                (obj as Composer).V(1646328099)
                if ((showAddCustomer.value as Boolean)) {
                    val p2 = wa.l_2.a(R.string.search_action_add_customer, (obj as Composer))
                    val addCustomerIcon = pb.i()
                    // Built fresh on every run rather than stored, unlike the new-sale and
                    // add-product actions.
                    val invokeQuickAction = ResetAndShowAddCustomerAction(quickActionsViewModel, showSearch, showAddCustomerDialog)
                    add(SearchQuickAction(addCustomerIcon, p2, invokeQuickAction))
                }
                (obj as Composer).r(false)
                (obj as Composer).V(1646338672)
                if ((showAddExpense.value as Boolean)) {
                    val p3 = wa.l_2.a(R.string.search_action_add_expense, (obj as Composer))
                    val addExpenseIcon = k1_2.b()
                    val invokeAddExpenseAction = OpenAddExpenseAction(quickActionsViewModel, showSearch, showAddExpenseDialog)
                    add(SearchQuickAction(addExpenseIcon, p3, invokeAddExpenseAction))
                }
                (obj as Composer).r(false)
                (obj as Composer).V(1646351484)
                if ((showAddProduct.value as Boolean)) {
                    val p4 = wa.l_2.a(R.string.search_action_add_product, (obj as Composer))
                    val addProductIcon = ab_2.a()
                    val empty2 = androidx.compose.runtime.l_2.a
                    (obj as Composer).V(-1156866814)
                    val productAction = ((((obj as Composer).f(showSearch)) or ((obj as Composer).f(onNavigateToAddProduct))))
                    var func112 = (obj as Composer).L()
                    // Follows the same reuse rule as the new-sale action, keyed on showSearch and
                    // onNavigateToAddProduct.
                    if (productAction || func112 === empty2) {
                        func112 = SearchAddProductAction(showSearch, onNavigateToAddProduct)
                        (obj as Composer).h0(func112)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val invoke2 = (func112 as () -> Unit)
                    (obj as Composer).r(false)
                    add(SearchQuickAction(addProductIcon, p4, invoke2))
                }
                (obj as Composer).r(false)
            }
            (obj as Composer).r(false)
            // searchState must hold a DashboardSearchUiState, or this cast throws.
            val currentSearchState = (searchState.value as DashboardSearchUiState)
            // Both submit handlers share searchViewModel and effectiveBootstrap; only
            // SearchSubmitAction also receives searchState.
            val invokeQuerySubmitAction = SearchQuerySubmitHandler(searchViewModel, effectiveBootstrap)
            val action = SearchSubmitAction(searchViewModel, searchState, effectiveBootstrap)
            // The quick actions appear in the order new sale, add customer, add expense, add
            // product, following the order of the checks above.
            jf.a(invoke, str, list, currentSearchState, invokeQuerySubmitAction, action, onNavigateToSaleDetail, onNavigateToProductDetail, null, (obj as Composer), 4608, 256)
        }
    }
}
