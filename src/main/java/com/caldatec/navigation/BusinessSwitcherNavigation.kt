/*
 * Zero-argument callback that navigates the held controller to "business_switcher" using the
 * NavOptionsAction.NAVIGATE_DASHBOARD_Z options builder.
 */
package com.caldatec.navigation

import androidx.navigation.NavHostController

internal class BusinessSwitcherNavigation(private val navController: NavHostController) : Function0<Unit> {
    override fun invoke() {
        this.navController.navigate("business_switcher", NavOptionsAction.NAVIGATE_DASHBOARD_Z)
    }
}
