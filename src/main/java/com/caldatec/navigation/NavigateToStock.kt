/*
 * Zero-argument callback that passes the fixed route "stock" to y_2.j with the captured
 * controller.
 */
package com.caldatec.navigation

internal class NavigateToStock(
    private val navController: androidx.navigation.NavHostController
) : () -> Unit {
    override fun invoke() {
        androidx.navigation.y_2.j(navController, "stock", null, 6)
    }
}
