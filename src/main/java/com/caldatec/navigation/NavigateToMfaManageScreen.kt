/*
 * Sends the "mfa_manage" route to y_2.j with exactly the same arguments as NavigateToMfaManage.
 */
package com.caldatec.navigation

internal class NavigateToMfaManageScreen(
    private val navController: androidx.navigation.NavHostController
) : () -> Unit {
    override fun invoke() {
        androidx.navigation.y_2.j(navController, "mfa_manage", null, 6)
    }
}
