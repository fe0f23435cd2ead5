/*
 * Chooses how to leave the current screen from the route of the entry beneath it.
 */
package com.caldatec.navigation

import androidx.navigation.NavHostController
import com.google.android.gms.internal.mlkit_vision_barcode.gb
import kotlin.jvm.internal.Lambda

class BusinessDashboardRedirect(
    private val navController: NavHostController
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        // Leaving a business screen returns to the dashboard instead of the previous entry
        val previousRoute = navController.previousBackStackEntry?.destination?.route
        // For example, with dashboard, business_x and the current screen stacked, the previous
        // route is business_x, so this branch runs; a null route or no previous entry falls
        // through to the pop.
        if (previousRoute != null && previousRoute.startsWith("business_")) {
            navController.navigate("dashboard", gb.a(NavOptionsAction.BUSINESS_BACK_OPTIONS))
        } else {
            navController.popBackStack()
        }
    }
}
