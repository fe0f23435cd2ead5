/*
 * Callback that asks the stored controller to navigate up, discarding its Boolean result.
 */
package com.caldatec.navigation

import androidx.navigation.NavController

internal class NavigateUpAction(
    private val navController: NavController,
) : () -> Unit {
    override fun invoke() {
        navController.navigateUp()
    }
}
