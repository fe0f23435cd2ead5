/*
 * Zero-argument callback that passes the fixed route "apps" to y_2.j with the captured controller.
 */
package com.caldatec.navigation

internal class NavigateToApps(
    private val navController: androidx.navigation.NavHostController
) : () -> Unit {
    override fun invoke() {
        androidx.navigation.y_2.j(navController, "apps", null, 6)
    }
}
