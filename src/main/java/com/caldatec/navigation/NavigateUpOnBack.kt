/*
 * Callback that navigates the stored controller up and ignores navigateUp's Boolean result.
 */
package com.caldatec.navigation

import androidx.navigation.NavController

internal class NavigateUpOnBack(
    private val navController: NavController,
) : () -> Unit {
    override fun invoke() {
        navController.navigateUp()
    }
}
