/*
 * Callback that calls navigateUp on its controller, with the success result left unused.
 */
package com.caldatec.navigation

import androidx.navigation.NavController

internal class NavigateUpFromSheet(
    private val navController: NavController,
) : () -> Unit {
    override fun invoke() {
        navController.navigateUp()
    }
}
