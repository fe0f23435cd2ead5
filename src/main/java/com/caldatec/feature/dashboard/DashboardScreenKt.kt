package com.caldatec.feature.dashboard

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.j8
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.hilt.navigation.compose.hiltViewModel
import com.google.android.gms.internal.mlkit_vision_barcode.ye
import com.google.android.gms.internal.mlkit_vision_barcode.ze
import com.caldatec.core.network.api.BootstrapFeature
import com.caldatec.core.network.api.BootstrapResponse
import app.navigation.DashboardNavigationActions

val defaultProvider = staticCompositionLocalOf { DashboardBranding() }

/**
 * Dashboard shell: main scaffold plus its overlays and dialogs.
 */
@Composable
internal fun DashboardContent(
    initialBootstrap: BootstrapResponse?,
    activityBanner: String? = null,
    onNavigateToPos: () -> Unit,
    onNavigateToSales: () -> Unit,
    onNavigateToReceipts: () -> Unit = {},
    onNavigateToProfileSettings: () -> Unit = {},
    onNavigateToStores: () -> Unit = {},
    onNavigateToCreateStore: () -> Unit = {},
    onNavigateToCustomers: () -> Unit = {},
    onNavigateToStock: () -> Unit = {},
    onNavigateToCategories: () -> Unit = {},
    onNavigateToSecuritySettings: () -> Unit = {},
    onNavigateToMfaManage: () -> Unit = {},
    onNavigateToInvitations: () -> Unit = {},
    onNavigateToScanner: () -> Unit = {},
    onNavigateToDevTools: () -> Unit = {},
    onOpenCustomer: (String) -> Unit = {},
    onNavigateToSnapChecks: () -> Unit = {},
    onNavigateToAssistant: () -> Unit = {},
    onNavigateToApps: () -> Unit = {},
    onNavigateToSubscription: () -> Unit = {},
    onNavigateToHelp: () -> Unit = {},
    onNavigateToSupport: () -> Unit = {},
    onOpenProduct: (String) -> Unit = {},
    onNavigateToAccount: () -> Unit = {},
    onSwitchStore: (String) -> Unit = {},
    onNavigateToNotifications: () -> Unit = {},
    onLogout: () -> Unit,
    sessionViewModel: DashboardViewModel = hiltViewModel(),
    quickActionsViewModel: QuickActionsViewModel = hiltViewModel(),
    globalSearchViewModel: GlobalSearchViewModel = hiltViewModel(),
) {
    val uiState by sessionViewModel.uiState.collectAsState()
    val searchUiState by globalSearchViewModel.searchState.collectAsState()

    // The view model's bootstrap wins once loaded; until then initialBootstrap is used. Because of
    // remember without keys, the initialBootstrap argument is read from the first composition
    // only.
    val bootstrap by remember { derivedStateOf { uiState.bootstrap ?: initialBootstrap } }
    val activeBanner by remember {
        // A blank banner is dropped, and no banner is shown until some bootstrap exists.
        derivedStateOf { activityBanner?.takeIf { it.isNotBlank() && bootstrap != null } }
    }
    val branding by remember { derivedStateOf { DashboardBranding.from(bootstrap) } }

    val features = bootstrap?.d?.i ?: emptyMap()
    val topbar = bootstrap?.d?.g
    val bootstrapContextFlag = bootstrap?.c?.f ?: false
    // Keys are trimmed and lowercased so that " New_Sale " matches "new_sale" below.
    val quickActionKeys = topbar?.i.orEmpty().map { it.trim().lowercase() }.toSet()

    // Computed once from the first bootstrap that is available.
    val showNewSale by remember {
        // Each quick action needs the topbar to list its key and its feature to be enabled. An
        // empty feature map or an unlisted feature counts as enabled.
        derivedStateOf { topbar != null && "new_sale" in quickActionKeys && isFeatureEnabled(features, "sales") }
    }
    val showAddCustomer by remember {
        derivedStateOf { topbar != null && "add_customer" in quickActionKeys && isFeatureEnabled(features, "customers") }
    }
    val showAddExpense by remember {
        derivedStateOf { topbar != null && "add_expense" in quickActionKeys && isFeatureEnabled(features, "expenses") }
    }
    // Unlike the other actions, reports depend only on the feature flag, not on the topbar keys.
    val showReports by remember { derivedStateOf { isFeatureEnabled(features, "reports") } }
    val showScan by remember {
        derivedStateOf { topbar != null && "scan" in quickActionKeys && isFeatureEnabled(features, "inventory") }
    }
    val hasBootstrap by remember { derivedStateOf { bootstrap != null } }
    val hasMessage by remember { derivedStateOf { uiState.message != null } }

    val scaffoldState = j8.e()
    val scope = rememberCoroutineScope()

    var profileMenuVisible by rememberSaveable { mutableStateOf(false) }
    var storeSwitcherVisible by rememberSaveable { mutableStateOf(false) }
    var notificationsVisible by rememberSaveable { mutableStateOf(false) }
    var revealSearchResults by rememberSaveable { mutableStateOf(false) }
    var addCustomerVisible by rememberSaveable { mutableStateOf(false) }
    var addExpenseVisible by rememberSaveable { mutableStateOf(false) }
    var logoutConfirmVisible by rememberSaveable { mutableStateOf(false) }

    // No remember keys are used, so these callbacks are the ones passed on the first composition.
    val navigationActions = remember {
        DashboardNavigationActions(
            onNavigateToPos,
            onNavigateToSales,
            onNavigateToReceipts,
            onNavigateToProfileSettings,
            onNavigateToStores,
            onNavigateToCreateStore,
            onNavigateToCustomers,
            onNavigateToStock,
            onNavigateToCategories,
            onNavigateToSecuritySettings,
            onNavigateToMfaManage,
            onNavigateToInvitations,
            onNavigateToScanner,
            onNavigateToDevTools,
            onNavigateToSnapChecks,
            onNavigateToAssistant,
            onNavigateToApps,
            onNavigateToSubscription,
            onNavigateToHelp,
            onNavigateToSupport,
        )
    }

    // Only the scaffold sees this branding. The overlays and dialogs below are outside the
    // provider and read the default DashboardBranding() from defaultProvider.
    CompositionLocalProvider(defaultProvider provides branding) {
        DashboardScaffold(
            scaffoldState = scaffoldState,
            uiState = uiState,
            branding = branding,
            topbar = topbar,
            banner = activeBanner,
            contextFlag = bootstrapContextFlag,
            hasMessage = hasMessage,
            showNewSale = showNewSale,
            showAddCustomer = showAddCustomer,
            showAddExpense = showAddExpense,
            showReports = showReports,
            showScan = showScan,
            navigation = navigationActions,
            scope = scope,
            viewModel = sessionViewModel,
            quickActionsViewModel = quickActionsViewModel,
            onNavigateToPos = onNavigateToPos,
            onNavigateToSales = onNavigateToSales,
            onNavigateToCategories = onNavigateToCategories,
            onNavigateToScanner = onNavigateToScanner,
            onNavigateToApps = onNavigateToApps,
            onNavigateToSubscription = onNavigateToSubscription,
            onNavigateToHelp = onNavigateToHelp,
            onNavigateToSupport = onNavigateToSupport,
            onOpenNotifications = { notificationsVisible = true },
            onOpenProfileMenu = { profileMenuVisible = true },
            onOpenStoreSwitcher = { storeSwitcherVisible = true },
            onOpenSearch = { revealSearchResults = true },
            onAddCustomer = { addCustomerVisible = true },
            onAddExpense = { addExpenseVisible = true },
        )
    }

    // The menu fades and scales in from 95% over 200 ms, and out over 150 ms.
    AnimatedVisibility(
        visible = profileMenuVisible,
        enter = fadeIn(tween(200)) + scaleIn(tween(200), initialScale = 0.95f),
        exit = fadeOut(tween(150)) + scaleOut(tween(150), targetScale = 0.95f),
    ) {
        DashboardProfileMenuOverlays(
            uiState = uiState,
            viewModel = sessionViewModel,
            onDismiss = { profileMenuVisible = false },
            onOpenProfile = onNavigateToProfileSettings,
        )
    }

    if (storeSwitcherVisible) {
        Dialog(
            onDismissRequest = { storeSwitcherVisible = false },
            properties = DialogProperties(usePlatformDefaultWidth = false),
        ) {
            SwitchStoreDialog(
                uiState = uiState,
                onDismiss = { storeSwitcherVisible = false },
                onManageStores = onNavigateToStores,
                onCreateStore = onNavigateToCreateStore,
                onOpenAccount = onNavigateToAccount,
                onSwitchStore = onSwitchStore,
                onLogout = {
                    storeSwitcherVisible = false
                    logoutConfirmVisible = true
                },
            )
        }
    }

    if (notificationsVisible) {
        Dialog(
            onDismissRequest = { notificationsVisible = false },
            properties = DialogProperties(usePlatformDefaultWidth = false),
        ) {
            TopbarNotificationSheet(
                uiState = uiState,
                bootstrap = bootstrap,
                viewModel = sessionViewModel,
                onDismiss = { notificationsVisible = false },
                onOpenAccount = onNavigateToAccount,
                onOpenAll = onNavigateToNotifications,
            )
        }
    }

    if (revealSearchResults) {
        Dialog(
            onDismissRequest = {
                globalSearchViewModel.clear()
                revealSearchResults = false
            },
            properties = DialogProperties(usePlatformDefaultWidth = false),
        ) {
            GlobalSearchPanel(
                state = searchUiState,
                topbar = topbar,
                quickActionsViewModel = quickActionsViewModel,
                showNewSale = showNewSale,
                showAddCustomer = showAddCustomer,
                showAddExpense = showAddExpense,
                showReports = showReports,
                onQueryChanged = { query ->
                    globalSearchViewModel.onQueryChanged(query, bootstrap?.d?.i.orEmpty())
                },
                onClose = {
                    revealSearchResults = false
                    globalSearchViewModel.clear()
                },
                onOpenCustomer = onOpenCustomer,
                onOpenProduct = onOpenProduct,
                onNewSale = onNavigateToPos,
                onScan = onNavigateToScanner,
                onAddCustomer = { addCustomerVisible = true },
                onAddExpense = { addExpenseVisible = true },
            )
        }
    }

    if (addCustomerVisible) {
        ye.a(quickActionsViewModel, { addCustomerVisible = false })
    }

    if (addExpenseVisible) {
        ze.a(quickActionsViewModel, { addExpenseVisible = false }, branding.c)
    }

    if (logoutConfirmVisible) {
        AlertDialog(
            onDismissRequest = { logoutConfirmVisible = false },
            confirmButton = {
                TextButton(
                    onClick = {
                        logoutConfirmVisible = false
                        onLogout()
                    },
                ) {
                    Text("Log out")
                }
            },
            dismissButton = {
                TextButton(onClick = { logoutConfirmVisible = false }) {
                    Text("Cancel")
                }
            },
            title = { Text("Log out?") },
            text = { Text("You will need to sign in again to continue.") },
        )
    }

    // The overlay stays in composition while a message exists. clearMessage sets it to null, which
    // removes it.
    uiState.message?.let { message ->
        AnimatedVisibility(
            visible = true,
            enter = fadeIn() + slideInVertically(),
            exit = fadeOut() + slideOutVertically(),
        ) {
            WebOverlayScrim(
                message = message,
                onDismiss = sessionViewModel::clearMessage,
                onOpen = onNavigateToNotifications,
            )
        }
    }
}

/**
 * Returns the flag of the first key that matches a feature (trimmed, case-insensitive);
 * an empty map or no matching key counts as enabled.
 */
fun isFeatureEnabled(map: Map<String, BootstrapFeature>, vararg keys: String): Boolean {
    // An empty map skips lookup and falls through to true, so every feature counts as enabled.
    if (map.isNotEmpty()) {
        // Map keys are indexed by their normalized form. If two keys normalize alike, associateBy
        // keeps the last one. For example, "Sales " and "sales" both map to "sales", and the later
        // entry is used.
        val normalizedKeys = map.keys.associateBy { it.trim().lowercase() }
        // Keys are tried in argument order, and the first one present decides. A later key is
        // never checked once an earlier one matches, even if the earlier flag is false.
        for (key in keys) {
            val match = normalizedKeys[key.trim().lowercase()]
            if (match != null) {
                // The lookup uses the original key, since the map holds un-normalized keys.
                val feature = map[match]
                if (feature != null) {
                    return feature.a
                }
            }
        }
    }
    // No match counts as enabled. For example, isFeatureEnabled(mapOf("Reports" to off), "sales")
    // returns true.
    return true
}
