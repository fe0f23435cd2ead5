/*
 * Callback that navigates the stored controller to the fixed "expenses" route.
 */
package com.caldatec.navigation

import androidx.navigation.NavController

internal class NavigateToExpenses(
    private val navController: NavController,
) : () -> Unit {
    override fun invoke() {
        navController.navigate("expenses")
    }
}
