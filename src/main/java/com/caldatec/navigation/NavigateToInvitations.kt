/*
 * Zero-argument callback that sends the fixed "invitations" route to y_2.j using the captured
 * controller.
 */
package com.caldatec.navigation

internal class NavigateToInvitations(
    private val navController: androidx.navigation.NavHostController
) : () -> Unit {
    override fun invoke() {
        androidx.navigation.y_2.j(navController, "invitations", null, 6)
    }
}
