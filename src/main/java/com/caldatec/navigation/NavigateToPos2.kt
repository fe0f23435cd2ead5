/*
 * Zero-argument callback that passes the fixed route "pos" to y_2.j with the captured controller.
 */
package com.caldatec.navigation

internal class NavigateToPos2(
    private val navController: androidx.navigation.NavHostController
) : () -> Unit {
    override fun invoke() {
        androidx.navigation.y_2.j(navController, "pos", null, 6)
    }
}
