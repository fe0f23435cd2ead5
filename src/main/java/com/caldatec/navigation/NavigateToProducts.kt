/*
 * Callback that navigates the stored controller to the fixed "products" route.
 */
package com.caldatec.navigation

import androidx.navigation.NavController

internal class NavigateToProducts(
    private val navController: NavController,
) : () -> Unit {
    override fun invoke() {
        navController.navigate("products")
    }
}
