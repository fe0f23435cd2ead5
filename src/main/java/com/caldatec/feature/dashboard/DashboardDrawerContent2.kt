/*
 * Builds the dashboard screen as a modal navigation drawer wrapped around the scaffold, and passes
 * the caller's state objects down to both sides. The drawer panel receives the store, notification
 * and profile toggles, the navigation callbacks and sections, the dashboard view model's uiState
 * collected as Compose state, and settings derived from the bootstrap state. The main side
 * receives the top bar, the quick-action visibility flags and the dialog toggles through
 * DashboardScaffoldContent2. Both sides hold the same MutableState objects, so a flag one side
 * flips is seen by the other on its next recomposition.
 */
package com.caldatec.feature.dashboard

import androidx.compose.material3.DrawerState
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import com.caldatec.core.network.api.BootstrapBranding
import com.caldatec.core.network.api.BootstrapNavigationGroup
import com.caldatec.core.network.api.BootstrapResponse
import com.caldatec.core.network.api.BootstrapTopbar
import kotlinx.coroutines.CoroutineScope
import navigation.NavigationActions

/**
 * Keeps no state of its own: every flag, State holder and callback comes from the caller. The
 * remember keyed on state rebuilds the derived settings only when a different State object is
 * passed. Changes to that object's value are picked up by derivedStateOf without rebuilding it.
 */
@Composable
fun DashboardDrawerContent2(
    drawerState: DrawerState,
    showStoreSwitcher: MutableState<Boolean>,
    showNotifications: MutableState<Boolean>,
    showProfileMenu: MutableState<Boolean>,
    onNavigateToAssistant: () -> Unit,
    onNavigateToApps: () -> Unit,
    onNavigateToSupport: () -> Unit,
    storePickerRequired: Boolean,
    onNavigateToDevTools: () -> Unit,
    navSections: State<List<BootstrapNavigationGroup>>,
    state: State<BootstrapResponse?>,
    branding: State<BootstrapBranding?>,
    scope: CoroutineScope,
    navigationActions: NavigationActions,
    topbar: BootstrapTopbar?,
    showSearch: MutableState<Boolean>,
    viewModel: DashboardViewModel,
    onNavigateToPos: () -> Unit,
    onNavigateToAddProduct: () -> Unit,
    onNavigateToSnapChecks: () -> Unit,
    onNavigateToSales: () -> Unit,
    statsTitle: State<String?>,
    showPosAction: State<Boolean>,
    showAddCustomer: State<Boolean>,
    showAddExpense: State<Boolean>,
    showAddProduct: State<Boolean>,
    showSnapCheckAction: State<Boolean>,
    quickActionsViewModel: QuickActionsViewModel,
    showAddCustomerDialog: MutableState<Boolean>,
    showAddExpenseDialog: MutableState<Boolean>
) {
    // The same drawerState goes to the drawer, to DashboardDrawerContent and to
    // DashboardScaffoldContent2, so all three share one open or closed state.
    // DashboardDrawerContent is built as an object and invoked directly with the current composer
    // and zero changed flags.
    ModalNavigationDrawer(
        drawerContent = {
            DashboardDrawerContent(
                showStoreSwitcher,
                showNotifications,
                showProfileMenu,
                onNavigateToAssistant,
                onNavigateToApps,
                onNavigateToSupport,
                storePickerRequired,
                onNavigateToDevTools,
                navSections,
                viewModel.uiState.collectAsState(),
                remember(state) { derivedStateOf(BootstrapSettingsProvider(state)) },
                scope,
                navigationActions,
                drawerState
            ).invoke(currentComposer, 0)
        },
        drawerState = drawerState,
        content = {
            DashboardScaffoldContent2(
                topbar,
                showStoreSwitcher,
                showSearch,
                showProfileMenu,
                state,
                scope,
                drawerState,
                viewModel,
                showNotifications,
                onNavigateToPos,
                onNavigateToAddProduct,
                onNavigateToSnapChecks,
                onNavigateToSales,
                statsTitle,
                branding,
                showPosAction,
                showAddCustomer,
                showAddExpense,
                showAddProduct,
                showSnapCheckAction,
                quickActionsViewModel,
                showAddCustomerDialog,
                showAddExpenseDialog
            )
        }
    )
}
