/*
 * Forces a bootstrap refresh, then opens the dashboard.
 */
package com.caldatec.navigation

import androidx.navigation.NavHostController
import kotlin.jvm.internal.Lambda

class DashboardRefreshNavigator(
    private val onRefreshBootstrap: (Boolean) -> Unit,
    private val navController: NavHostController
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        onRefreshBootstrap(true)
        // Option block id 9 pops up to dashboard inclusively, so the old dashboard entry is
        // replaced rather than stacked.
        navController.navigate("dashboard", NavOptionsAction.REFRESH_DASHBOARD_OPTIONS)
    }
}
