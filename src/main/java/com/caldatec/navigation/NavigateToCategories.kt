/*
 * Zero-argument callback that sends the fixed "categories" route to y_2.j using the captured
 * controller.
 */
package com.caldatec.navigation

internal class NavigateToCategories(
    private val navController: androidx.navigation.NavHostController
) : () -> Unit {
    override fun invoke() {
        androidx.navigation.y_2.j(navController, "categories", null, 6)
    }
}
