/*
 * Zero-argument callback that sends the fixed "snapcheck_create" route to y_2.j using the captured
 * controller.
 */
package com.caldatec.navigation

internal class NavigateToSnapcheckCreate(
    private val navController: androidx.navigation.NavHostController
) : () -> Unit {
    override fun invoke() {
        androidx.navigation.y_2.j(navController, "snapcheck_create", null, 6)
    }
}
