/*
 * Composable route body for the dashboard that turns the held NavHostController into a set of
 * navigation callbacks and adds cached retry and logout wrappers. It passes all of these, with the
 * bootstrap response and the current route, to DashboardContent. Data flows one way, from the
 * constructor fields into callbacks and then into DashboardContent, and the back stack entry is
 * not read. Only the retry and logout wrappers are cached through the composer, so they keep their
 * identity across invocations until the wrapped callback changes. Every navigation callback is
 * created anew each time.
 */
package com.caldatec.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.caldatec.core.network.api.BootstrapResponse
import com.caldatec.feature.dashboard.DashboardContent

/**
 * bootstrapResponse may be null and is forwarded unchanged both to DashboardContent and to the AI
 * prompt callback; currentRoute is also nullable and is only forwarded.
 */
internal class DashboardRoute(
    private val bootstrapResponse: BootstrapResponse?,
    private val currentRoute: String?,
    private val onRefreshBootstrap: Function1<Boolean, Unit>,
    private val onLogout: Function0<Unit>,
    private val navController: NavHostController
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(
        animatedContentScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry,
        composer: Composer,
        i: Int
    ) {
        // These 24 callbacks all capture the same controller. Only the AI callback also captures
        // bootstrapResponse, so it holds the response as it was when this invocation ran.
        val onNavigateToPos = NavigateToPos2(this.navController)
        val onNavigateToSales = SalesNavigator(this.navController)
        val onNavigateToReceipts = ReceiptsNavigator(this.navController)
        val onNavigateToNotifications = NotificationsNavigator(this.navController)
        val onNavigateToProfileSettings = ProfileSettingsNavigator(this.navController)
        val onNavigateToSecuritySettings = SecuritySettingsNavigation(this.navController)
        val onNavigateToInvitations = InvitationsNavigation(this.navController)
        val onNavigateToMfaManage = MfaManageNavigation(this.navController)
        val onNavigateToDevTools = DevToolsNavigation(this.navController)
        val onNavigateToScanner = ScannerNavigation(this.navController)
        val onNavigateToCustomersList = NavigateToCustomers(this.navController)
        val onNavigateToExpenses = NavigateToExpenses(this.navController)
        val onNavigateToAddProduct = NavigateToAddProduct(this.navController)
        val onNavigateToProducts = NavigateToProducts(this.navController)
        val onNavigateToLowStock = NavigateToProductDetail2(this.navController)
        val onNavigateToStock = NavigateToStock(this.navController)
        val onNavigateToCategories = NavigateToCategories(this.navController)
        val onNavigateToSnapchecks = NavigateToSnapchecks(this.navController)
        val onNavigateToAI = NavigateToAssistantDashboardPrompt(this.navController, this.bootstrapResponse)
        val onNavigateToApps = NavigateToApps(this.navController)
        val onNavigateToSupport = NavigateToSupport(this.navController)
        val onNavigateToSaleDetail = NavigateToSaleDetail2(this.navController)
        val onNavigateToBusinessSwitcher = NavigateToBusinessSwitcher(this.navController)
        val onNavigateToBusinessSettings = NavigateToBusinessSettings(this.navController)
        val composerImpl = composer as ComposerImpl
        // Remembered callbacks, recreated only when the captured callback changes
        composerImpl.V(-953593355)
        val refreshChanged = composerImpl.f(this.onRefreshBootstrap)
        var rememberedRetry = composerImpl.L()
        // A new RetryBootstrapAction replaces the stored one when refreshChanged is true or the
        // slot holds Composer.Empty; otherwise the stored instance is reused.
        if (refreshChanged || rememberedRetry == Composer.Empty) {
            rememberedRetry = RetryBootstrapAction(this.onRefreshBootstrap)
            composerImpl.h0(rememberedRetry)
        }
        val onRetryBootstrap = rememberedRetry as Function0<Unit>
        composerImpl.r(false)
        composerImpl.V(-953590393)
        val logoutChanged = composerImpl.f(this.onLogout)
        var rememberedLogout = composerImpl.L()
        // The logout wrapper follows the same rule but is keyed only on onLogout, so a change to
        // onRefreshBootstrap does not rebuild it.
        if (logoutChanged || rememberedLogout == Composer.Empty) {
            rememberedLogout = LogoutAction(this.onLogout)
            composerImpl.h0(rememberedLogout)
        }
        val onLogout = rememberedLogout as Function0<Unit>
        composerImpl.r(false)
        // Arguments are positional and must follow DashboardContent's parameter order; the
        // trailing nulls and integers are passed through without being read here.
        DashboardContent(
            this.bootstrapResponse,
            this.currentRoute,
            onNavigateToPos,
            onNavigateToSales,
            onNavigateToReceipts,
            onNavigateToNotifications,
            onNavigateToProfileSettings,
            onNavigateToSecuritySettings,
            onNavigateToInvitations,
            onNavigateToMfaManage,
            onNavigateToDevTools,
            onNavigateToScanner,
            onNavigateToCustomersList,
            onNavigateToExpenses,
            onNavigateToAddProduct,
            onNavigateToProducts,
            onNavigateToLowStock,
            onNavigateToStock,
            onNavigateToCategories,
            onNavigateToSnapchecks,
            onNavigateToAI,
            onNavigateToApps,
            onNavigateToSupport,
            onNavigateToSaleDetail,
            onNavigateToBusinessSwitcher,
            onNavigateToBusinessSettings,
            onRetryBootstrap,
            onLogout,
            null,
            null,
            null,
            composerImpl,
            8,
            0,
            0,
            0,
            1879048192
        )
    }
}
