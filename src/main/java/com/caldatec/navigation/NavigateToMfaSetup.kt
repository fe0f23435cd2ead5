/*
 * Callback that navigates to the fixed "mfa_setup" route; its Int argument is ignored.
 */
package com.caldatec.navigation

import androidx.navigation.NavController

internal class NavigateToMfaSetup(
    private val navController: NavController,
) : (Int) -> Unit {
    override fun invoke(generation: Int) {
        navController.navigate("mfa_setup")
    }
}
