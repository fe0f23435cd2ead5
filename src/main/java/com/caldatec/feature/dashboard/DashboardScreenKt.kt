/*
 * Composes the dashboard screen from a bootstrap passed by the route and three view models. A
 * bootstrap derived from the route's value and the session view model's state feeds branding,
 * quick-action visibility and drawer sections through derived states. Local boolean states open
 * the store switcher, notifications, profile menu, search, add-customer, add-expense and sign-out
 * overlays, and child lambdas receive those MutableStates so they can flip them. Branding reaches
 * the drawer and scaffold through the static composition local declared here. A second
 * DashboardContent entry takes nullable view models and a composer, fills missing view models from
 * Hilt and forwards the call; isFeatureEnabled resolves feature flags by normalised key.
 */
package com.caldatec.feature.dashboard

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.Scaffold
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import com.google.android.gms.internal.mlkit_vision_barcode.ye
import com.google.android.gms.internal.mlkit_vision_barcode.ze
import com.caldatec.core.network.api.BootstrapFeature
import com.caldatec.core.network.api.BootstrapResponse
import app.navigation.DashboardNavigationActions

/**
 * Being static, a new provided value recomposes the whole subtree under the provider instead of
 * only the readers. The default, built from BrandingSource and cast to DashboardBranding, applies
 * only where no provider encloses the reader.
 */
val defaultProvider = staticCompositionLocalOf { BrandingSource.BRANDING_PROVIDER() as DashboardBranding }

/**
 * Dashboard shell: drawer, top bar and body, plus the store switcher, notifications panel, profile
 * menu, search and quick-action dialogs drawn over them, and the sign-out confirmation.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun DashboardContent(
    bootstrapResponse: BootstrapResponse?,
    currentRoute: String?,
    onNavigateToPos: () -> Unit,
    onNavigateToSales: () -> Unit,
    onNavigateToReceipts: () -> Unit,
    onNavigateToNotifications: () -> Unit,
    onNavigateToProfileSettings: () -> Unit,
    onNavigateToSecuritySettings: () -> Unit,
    onNavigateToInvitations: () -> Unit,
    onNavigateToMfaManage: () -> Unit,
    onNavigateToDevTools: () -> Unit,
    onNavigateToScanner: () -> Unit,
    onNavigateToCustomers: () -> Unit,
    onNavigateToExpenses: () -> Unit,
    onNavigateToAddProduct: () -> Unit,
    onNavigateToProducts: () -> Unit,
    onNavigateToProductDetail: (Int) -> Unit,
    onNavigateToStock: () -> Unit,
    onNavigateToCategories: () -> Unit,
    onNavigateToSnapChecks: () -> Unit,
    onNavigateToAssistant: () -> Unit,
    onNavigateToApps: () -> Unit,
    onNavigateToSupport: () -> Unit,
    onNavigateToSaleDetail: (String) -> Unit,
    onNavigateToBusinessSwitcher: () -> Unit,
    onNavigateToBusinessSettings: (Int) -> Unit,
    onRetryBootstrap: () -> Unit,
    onLogout: () -> Unit,
    sessionViewModel: DashboardViewModel = androidx.hilt.navigation.compose.hiltViewModel(),
    quickActionsViewModel: QuickActionsViewModel = androidx.hilt.navigation.compose.hiltViewModel(),
    globalSearchViewModel: GlobalSearchViewModel = androidx.hilt.navigation.compose.hiltViewModel(),
) {
    // Both collected states are handed down as State objects rather than values. The reads then
    // happen inside the children, so mainly those children recompose when the flows emit.
    val state = sessionViewModel.uiState.collectAsState()
    val searchState = globalSearchViewModel.searchState.collectAsState()
    // The route's bootstrap until the view model holds a newer one.
    val effectiveBootstrap = remember(bootstrapResponse) { derivedStateOf(NewerBootstrapSelector(bootstrapResponse, state)) }
    // Keyed on the effectiveBootstrap State object, which is replaced only when bootstrapResponse
    // changes; between replacements the derived state itself tracks the bootstrap's value.
    val branding = remember(effectiveBootstrap) { derivedStateOf(BootstrapSettingsProvider(effectiveBootstrap)) }
    // Reading .value here makes this function recompose whenever the effective bootstrap changes,
    // which refreshes topbar, features and the quick-action code set below.
    val topbar = effectiveBootstrap.value?.data?.topbar
    // A missing data block or feature map becomes an empty map, so the predicates below still
    // receive a map.
    val features = effectiveBootstrap.value?.data?.features.orEmpty()
    // Quick action codes are trimmed and lowercased, so " New_Sale " matches "new_sale".
    val quickActionCodes = topbar?.quickActions.orEmpty().map { it.trim().lowercase() }.toSet()
    // quickActionCodes is not a remember key, but it is computed from topbar, so a new topbar both
    // rebuilds the set and rekeys these states. showAddProduct depends only on features, so only a
    // features change rebuilds it.
    val showPosAction = remember(topbar, features) { derivedStateOf(NewSaleEnabledPredicate(topbar, quickActionCodes, features)) }
    val showAddCustomer = remember(topbar, features) { derivedStateOf(QuickActionsCustomerCheck(topbar, quickActionCodes, features)) }
    val showAddExpense = remember(topbar, features) { derivedStateOf(ExpenseActionEnabled(topbar, quickActionCodes, features)) }
    val showAddProduct = remember(features) { derivedStateOf(ProductsFeatureCheck(features)) }
    val showSnapCheckAction = remember(topbar, features) { derivedStateOf(SnapcheckEnabledPredicate(topbar, quickActionCodes, features)) }
    // No keys are needed because state is the same State object on each recomposition, and the
    // derived title follows its value.
    val statsTitle = remember { derivedStateOf(SalesTitleProvider(state)) }
    // Rebuilt when the route changes, so the drawer can mark the current destination, or when the
    // bootstrap State object is replaced.
    val navSections = remember(currentRoute, effectiveBootstrap) { derivedStateOf(DashboardNavigationBuilder(currentRoute, effectiveBootstrap)) }
    // A null context or flag counts as false, so the picker is required only when the bootstrap
    // says true.
    val storePickerRequired = effectiveBootstrap.value?.context?.storePickerRequired == true
    // A switch made on another screen (the profile's personal mode) comes in the route's newer bootstrap: the view
    // model reloads for its business, as after its own switch.
    LaunchedEffect(bootstrapResponse) {
        // If the view model holds no bootstrap yet, nothing is reloaded. Otherwise a reload runs
        // only when its merchant differs from the effective one, for example held merchant 7
        // against effective merchant 9.
        val held = state.value.bootstrapResponse
        if (held != null && effectiveBootstrap.value?.context?.merchantId != held.context.merchantId) LoadBootstrapSuspend(sessionViewModel)(this)
    }

    // Each drawer open and close runs as a coroutine in this composition-bound scope, which the
    // drawer and top-bar lambdas receive.
    val drawerState = rememberDrawerState(DrawerValue.Closed)
    val scope = rememberCoroutineScope()
    // The flags use remember and not rememberSaveable, so every overlay starts closed again after
    // the activity is recreated.
    val showStoreSwitcher = remember { mutableStateOf(false) }
    val showNotifications = remember { mutableStateOf(false) }
    val showProfileMenu = remember { mutableStateOf(false) }
    val showSearch = remember { mutableStateOf(false) }
    val showAddCustomerDialog = remember { mutableStateOf(false) }
    val showAddExpenseDialog = remember { mutableStateOf(false) }
    val showLogoutConfirm = remember { mutableStateOf(false) }

    // Built once, with no keys, so the action object keeps the callbacks from the first
    // composition even if the caller later passes new lambdas.
    val navigationActions = remember {
        DashboardNavigationActions(
            onNavigateToPos = onNavigateToPos,
            onNavigateToSales = onNavigateToSales,
            onNavigateToReceipts = onNavigateToReceipts,
            onNavigateToNotifications = onNavigateToNotifications,
            onNavigateToProfileSettings = onNavigateToProfileSettings,
            onNavigateToSecuritySettings = onNavigateToSecuritySettings,
            onNavigateToInvitations = onNavigateToInvitations,
            onNavigateToMfaManage = onNavigateToMfaManage,
            onNavigateToDevTools = onNavigateToDevTools,
            onNavigateToScanner = onNavigateToScanner,
            onNavigateToCustomers = onNavigateToCustomers,
            onNavigateToExpenses = onNavigateToExpenses,
            onNavigateToAddProduct = onNavigateToAddProduct,
            onNavigateToProducts = onNavigateToProducts,
            onNavigateToStock = onNavigateToStock,
            onNavigateToCategories = onNavigateToCategories,
            onNavigateToSnapChecks = onNavigateToSnapChecks,
            onNavigateToAssistant = onNavigateToAssistant,
            onNavigateToApps = onNavigateToApps,
            onNavigateToSupport = onNavigateToSupport,
        )
    }

    // The Box stacks its children in order, so the overlays composed after the drawer are drawn
    // above the drawer and the scaffold.
    Box(Modifier.fillMaxSize()) {
        // Only the drawer and the scaffold sit inside this provider. The overlays later in the Box
        // read defaultProvider from an enclosing provider or fall back to its default.
        CompositionLocalProvider(defaultProvider provides branding.value) {
            // The dev-tools callback goes to the drawer only when the route's bootstrap marks the
            // user as staff; otherwise the drawer receives null.
            ModalNavigationDrawer(
                drawerState = drawerState,
                drawerContent = {
                    DashboardDrawerContent(
                        showStoreSwitcher, showNotifications, showProfileMenu, onNavigateToAssistant, onNavigateToApps,
                        onNavigateToSupport, storePickerRequired, onNavigateToDevTools.takeIf { bootstrapResponse?.data?.user?.isStaff == true },
                        navSections, state, branding, scope, navigationActions, drawerState,
                    ).invoke(currentComposer, 0)
                },
            ) {
                // The padding from the scaffold's top bar goes to the body lambda, so the body is
                // laid out below the bar.
                Scaffold(
                    topBar = {
                        DashboardTopbarLambda(
                            topbar, showStoreSwitcher, showSearch, showProfileMenu, state, scope, drawerState, sessionViewModel,
                            showNotifications,
                        ).invoke(currentComposer, 0)
                    },
                ) { padding ->
                    DashboardScreenContent3(
                        state, onNavigateToPos, onNavigateToAddProduct, onNavigateToSnapChecks, onNavigateToSales, statsTitle,
                        branding, sessionViewModel, showPosAction, showAddCustomer, showAddExpense, showAddProduct,
                        showSnapCheckAction, quickActionsViewModel, showAddCustomerDialog, showAddExpenseDialog,
                    ).invoke(padding, currentComposer, 0)
                }
            }
        }

        // Each overlay stays in composition only while its flag is true, so clearing the flag
        // discards any state the overlay remembered.
        if (showStoreSwitcher.value) {
            DashboardShellContent(
                showStoreSwitcher, onNavigateToBusinessSwitcher, state, effectiveBootstrap, sessionViewModel, onRetryBootstrap,
            ).invoke(currentComposer, 0)
        }
        if (showNotifications.value) {
            DashboardBody(showNotifications, onNavigateToNotifications, state, sessionViewModel).invoke()
        }
        if (showProfileMenu.value) {
            ProfileMenuContent(
                showProfileMenu, showLogoutConfirm, onNavigateToProfileSettings, onNavigateToBusinessSwitcher,
                onNavigateToBusinessSettings, onNavigateToSecuritySettings, state,
            ).invoke()
        }
        if (showSearch.value) {
            // Search results arrive as ids and are turned into the argument types the navigation
            // callbacks take: a String for sales and an Int for products.
            SearchBarContent(
                topbar, { saleId -> onNavigateToSaleDetail(saleId.toString()) },
                { productId -> onNavigateToProductDetail(productId.toString().toInt()) }, globalSearchViewModel, showSearch,
                onNavigateToPos, onNavigateToAddProduct, showPosAction, showAddCustomer, quickActionsViewModel,
                showAddCustomerDialog, showAddExpense, showAddExpenseDialog, showAddProduct, searchState, effectiveBootstrap,
            ).invoke(currentComposer, 0)
        }
    }

    // These calls are made only while the flag is true. The lambda passed in is the only place
    // here that sets the flag back to false.
    if (showAddCustomerDialog.value) {
        ye.a(quickActionsViewModel) { showAddCustomerDialog.value = false }
    }
    if (showAddExpenseDialog.value) {
        // The currency symbol comes from the current branding, so it follows the effective
        // bootstrap.
        ze.a(quickActionsViewModel, { showAddExpenseDialog.value = false }, branding.value.currencySymbol)
    }
    if (showLogoutConfirm.value) {
        // Dismissing the dialog by tapping outside it or pressing back clears the flag in the same
        // way as the dismiss button. The confirm button receives both the flag and onLogout.
        AlertDialog(
            onDismissRequest = { showLogoutConfirm.value = false },
            confirmButton = { LogoutConfirmDialogLambda(showLogoutConfirm, onLogout) },
            dismissButton = { LogoutConfirmContent(showLogoutConfirm).invoke(currentComposer, 0) },
            title = slot(DashboardLambdaSet2.fourthLambda),
            text = slot(DashboardLambdaSet2.fifthLambda),
        )
    }

    // While a message exists its banner stays; the banner's Retry refreshes the dashboard and the shell.
    state.value.message?.let { message ->
        androidx.compose.animation.AnimatedVisibility(visible = true) { ErrorBannerContent(sessionViewModel, onRetryBootstrap, message)(this) }
    }
}

/** DashboardContent as its route calls it (post-compiler form; the three view models default to the screen's own). */
@JvmName("DashboardContentFromRoute")
internal fun DashboardContent(
    bootstrapResponse: BootstrapResponse?,
    currentRoute: String?,
    onNavigateToPos: () -> Unit,
    onNavigateToSales: () -> Unit,
    onNavigateToReceipts: () -> Unit,
    onNavigateToNotifications: () -> Unit,
    onNavigateToProfileSettings: () -> Unit,
    onNavigateToSecuritySettings: () -> Unit,
    onNavigateToInvitations: () -> Unit,
    onNavigateToMfaManage: () -> Unit,
    onNavigateToDevTools: () -> Unit,
    onNavigateToScanner: () -> Unit,
    onNavigateToCustomers: () -> Unit,
    onNavigateToExpenses: () -> Unit,
    onNavigateToAddProduct: () -> Unit,
    onNavigateToProducts: () -> Unit,
    onNavigateToProductDetail: (Int) -> Unit,
    onNavigateToStock: () -> Unit,
    onNavigateToCategories: () -> Unit,
    onNavigateToSnapChecks: () -> Unit,
    onNavigateToAssistant: () -> Unit,
    onNavigateToApps: () -> Unit,
    onNavigateToSupport: () -> Unit,
    onNavigateToSaleDetail: (String) -> Unit,
    onNavigateToBusinessSwitcher: () -> Unit,
    onNavigateToBusinessSettings: (Int) -> Unit,
    onShellRefresh: () -> Unit,
    onLogout: () -> Unit,
    viewModel: DashboardViewModel?,
    quickActionsViewModel: QuickActionsViewModel?,
    searchViewModel: GlobalSearchViewModel?,
    composer: Composer,
    changed: Int,
    changed1: Int,
    changed2: Int,
    changed3: Int,
    default: Int,
) = composed(composer) {
    // The changed and default integers are not read; only composer reaches composed. A null view
    // model is replaced by a Hilt-provided one when this call is made.
    DashboardContent(
        bootstrapResponse, currentRoute, onNavigateToPos, onNavigateToSales, onNavigateToReceipts, onNavigateToNotifications,
        onNavigateToProfileSettings, onNavigateToSecuritySettings, onNavigateToInvitations, onNavigateToMfaManage,
        onNavigateToDevTools, onNavigateToScanner, onNavigateToCustomers, onNavigateToExpenses, onNavigateToAddProduct,
        onNavigateToProducts, onNavigateToProductDetail, onNavigateToStock, onNavigateToCategories, onNavigateToSnapChecks,
        onNavigateToAssistant, onNavigateToApps, onNavigateToSupport, onNavigateToSaleDetail, onNavigateToBusinessSwitcher,
        onNavigateToBusinessSettings, onShellRefresh, onLogout,
        viewModel ?: androidx.hilt.navigation.compose.hiltViewModel(), quickActionsViewModel ?: androidx.hilt.navigation.compose.hiltViewModel(), searchViewModel ?: androidx.hilt.navigation.compose.hiltViewModel(),
    )
}

/** A dialog slot in post-compiler form (composer, flags) as a composable slot. */
@Suppress("UNCHECKED_CAST")
private fun slot(content: Any): @Composable () -> Unit = content as @Composable () -> Unit

/**
 * Returns the flag of the first key that matches a feature (trimmed, case-insensitive);
 * an empty map or no matching key counts as enabled.
 */
fun isFeatureEnabled(map: Map<String, BootstrapFeature>, vararg keys: String): Boolean {
    if (map.isNotEmpty()) {
        // The map is keyed by normalised name and points back to the original key. If two keys
        // normalise to the same text, such as "Sales" and " sales", associateBy keeps the last
        // one.
        val normalizedKeys = map.keys.associateBy { it.trim().lowercase() }
        // The keys are tried in the order given, and the first one that is present decides. For
        // example, keys ("pos", "sales") against a map with only " Sales " (hasAccess false)
        // returns false at "sales".
        for (key in keys) {
            val match = normalizedKeys[key.trim().lowercase()]
            if (match != null) {
                val feature = map[match]
                if (feature != null) {
                    return feature.hasAccess
                }
            }
        }
    }
    // This is reached for an empty map, or when none of the keys is present, so an unknown feature
    // is treated as enabled.
    return true
}
