/*
 * Packages every argument of one DashboardContent call so that the call can be replayed later. The
 * constructor captures the bootstrap data, the current route, all navigation and session
 * callbacks, the three view models and the caller's change and default flags. invoke calls
 * DashboardContent again with these values and the composer it is given. Because the captured
 * values are fixed, a replay always uses what was current when the instance was built, so fresh
 * arguments need a new instance.
 */
package com.caldatec.feature.dashboard

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.caldatec.core.network.api.BootstrapResponse

// Restart lambda that re-invokes DashboardContent with the captured arguments on recomposition.
class DashboardScreenLambda(
    private val bootstrapResponse: BootstrapResponse,
    private val currentRoute: String,
    private val onNavigateToPos: () -> Unit,
    private val onNavigateToSales: () -> Unit,
    private val onNavigateToReceipts: () -> Unit,
    private val onNavigateToNotifications: () -> Unit,
    private val onNavigateToProfileSettings: () -> Unit,
    private val onNavigateToSecuritySettings: () -> Unit,
    private val onNavigateToInvitations: () -> Unit,
    private val onNavigateToMfaManage: () -> Unit,
    private val onNavigateToDevTools: () -> Unit,
    private val onNavigateToScanner: () -> Unit,
    private val onNavigateToCustomers: () -> Unit,
    private val onNavigateToExpenses: () -> Unit,
    private val onNavigateToAddProduct: () -> Unit,
    private val onNavigateToProducts: () -> Unit,
    private val onNavigateToProductDetail: (Int) -> Unit,
    private val onNavigateToStock: () -> Unit,
    private val onNavigateToCategories: () -> Unit,
    private val onNavigateToSnapChecks: () -> Unit,
    private val onNavigateToAssistant: () -> Unit,
    private val onNavigateToApps: () -> Unit,
    private val onNavigateToSupport: () -> Unit,
    private val onNavigateToSaleDetail: (String) -> Unit,
    private val onNavigateToBusinessSwitcher: () -> Unit,
    private val onNavigateToBusinessSettings: (Int) -> Unit,
    private val onShellRefresh: () -> Unit,
    private val onLogout: () -> Unit,
    private val viewModel: DashboardViewModel,
    private val quickActionsViewModel: QuickActionsViewModel,
    private val searchViewModel: GlobalSearchViewModel,
    private val changed: Int,
    private val changed1: Int,
    private val changed2: Int,
    private val changed3: Int,
    private val default: Int
) : Function2<Composer, Int, Unit> {
    // p1 is the composer for the replay and is passed straight through; the Int argument p2 is not
    // used, so change information comes only from the captured flag words.
    override fun invoke(p1: Composer, p2: Int) {
        // The first flag word has its lowest bit set before all four words pass through
        // updateChangedFlags, while the default mask is passed as captured, so parameters left at
        // their defaults stay that way on the replay.
        return DashboardContent(
            bootstrapResponse = bootstrapResponse,
        currentRoute = currentRoute,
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
        onNavigateToProductDetail = onNavigateToProductDetail,
        onNavigateToStock = onNavigateToStock,
        onNavigateToCategories = onNavigateToCategories,
        onNavigateToSnapChecks = onNavigateToSnapChecks,
        onNavigateToAssistant = onNavigateToAssistant,
        onNavigateToApps = onNavigateToApps,
        onNavigateToSupport = onNavigateToSupport,
        onNavigateToSaleDetail = onNavigateToSaleDetail,
        onNavigateToBusinessSwitcher = onNavigateToBusinessSwitcher,
        onNavigateToBusinessSettings = onNavigateToBusinessSettings,
        onShellRefresh = onShellRefresh,
        onLogout = onLogout,
        viewModel = viewModel,
        quickActionsViewModel = quickActionsViewModel,
        searchViewModel = searchViewModel,
        composer = p1,
        changed = updateChangedFlags(changed or 0x1),
        changed1 = updateChangedFlags(changed1),
        changed2 = updateChangedFlags(changed2),
        changed3 = updateChangedFlags(changed3),
        default = default,
    )
    }
}
