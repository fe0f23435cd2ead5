/*
 * Lays out the dashboard's main area as a Scaffold, with DashboardTopbar as the top bar and
 * DashboardContent as the body. The top-bar toggles and drawer state pass through as shared
 * holders. The stats title, branding and action-visibility holders are read here and handed to
 * DashboardContent as plain values. The add-customer and add-expense clicks only set the caller's
 * dialog flags to true; nothing here sets them back to false.
 */
package com.caldatec.feature.dashboard

import androidx.compose.material3.DrawerState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.caldatec.core.network.api.BootstrapBranding
import com.caldatec.core.network.api.BootstrapResponse
import com.caldatec.core.network.api.BootstrapTopbar
import kotlinx.coroutines.CoroutineScope

/**
 * Reading each .value inside the content lambda makes the body recompose whenever one of those
 * holders changes. DashboardTopbar instead receives the holders themselves.
 */
@Composable
fun DashboardScaffoldContent2(
    topbar: BootstrapTopbar?,
    showStoreSwitcher: MutableState<Boolean>,
    showSearch: MutableState<Boolean>,
    showProfileMenu: MutableState<Boolean>,
    state: State<BootstrapResponse?>,
    scope: CoroutineScope,
    drawerState: DrawerState,
    viewModel: DashboardViewModel,
    showNotifications: MutableState<Boolean>,
    onNavigateToPos: () -> Unit,
    onNavigateToAddProduct: () -> Unit,
    onNavigateToSnapChecks: () -> Unit,
    onNavigateToSales: () -> Unit,
    statsTitle: State<String?>,
    branding: State<BootstrapBranding?>,
    showPosAction: State<Boolean>,
    showAddCustomer: State<Boolean>,
    showAddExpense: State<Boolean>,
    showAddProduct: State<Boolean>,
    showSnapCheckAction: State<Boolean>,
    quickActionsViewModel: QuickActionsViewModel,
    showAddCustomerDialog: MutableState<Boolean>,
    showAddExpenseDialog: MutableState<Boolean>
) {
    // The Scaffold's paddingValues include the top bar's height. They are forwarded so that
    // DashboardContent can apply them and avoid drawing under the bar.
    Scaffold(
        topBar = {
            DashboardTopbar(
                topbar = topbar,
                showStoreSwitcher = showStoreSwitcher,
                showSearch = showSearch,
                showProfileMenu = showProfileMenu,
                state = state,
                scope = scope,
                drawerState = drawerState,
                viewModel = viewModel,
                showNotifications = showNotifications
            )
        },
        content = { paddingValues ->
            DashboardContent(
                state = state,
                onNavigateToPos = onNavigateToPos,
                onNavigateToAddProduct = onNavigateToAddProduct,
                onNavigateToSnapChecks = onNavigateToSnapChecks,
                onNavigateToSales = onNavigateToSales,
                statsTitle = statsTitle.value,
                branding = branding.value,
                viewModel = viewModel,
                showPosAction = showPosAction.value,
                showAddCustomer = showAddCustomer.value,
                showAddExpense = showAddExpense.value,
                showAddProduct = showAddProduct.value,
                showSnapCheckAction = showSnapCheckAction.value,
                quickActionsViewModel = quickActionsViewModel,
                onAddCustomerClick = { showAddCustomerDialog.value = true },
                onAddExpenseClick = { showAddExpenseDialog.value = true },
                paddingValues = paddingValues
            )
        }
    )
}
