/*
 * Callback that navigates the stored controller to the fixed "customers" route.
 */
package com.caldatec.navigation

import androidx.navigation.NavController

internal class NavigateToCustomers(
    private val navController: NavController,
) : () -> Unit {
    override fun invoke() {
        navController.navigate("customers")
    }
}
