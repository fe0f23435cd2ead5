/*
 * Callback that navigates the stored controller to the fixed "pos" route.
 */
package com.caldatec.navigation

import androidx.navigation.NavController

internal class NavigateToPos(
    private val navController: NavController,
) : () -> Unit {
    override fun invoke() {
        navController.navigate("pos")
    }
}
