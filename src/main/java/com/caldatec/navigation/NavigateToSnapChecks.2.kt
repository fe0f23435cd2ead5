/*
 * Zero-argument callback that navigates to the snapchecks route, with
 * NavOptionsAction.NAVIGATE_DASHBOARD_D as the options builder for that navigation.
 */
package com.caldatec.navigation

import androidx.navigation.NavHostController
import kotlin.jvm.internal.Lambda

class NavigateToSnapChecks(private val navController: NavHostController) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        navController.navigate(
            route = "snapchecks",
            builder = NavOptionsAction.NAVIGATE_DASHBOARD_D,
        )
    }
}
