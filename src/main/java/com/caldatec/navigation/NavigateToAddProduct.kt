/*
 * Callback that navigates the stored controller to the fixed "add_product" route.
 */
package com.caldatec.navigation

import androidx.navigation.NavController

internal class NavigateToAddProduct(
    private val navController: NavController,
) : () -> Unit {
    override fun invoke() {
        navController.navigate("add_product")
    }
}
