/*
 * Callback that calls navigateUp on the stored controller and ignores whether it succeeded.
 */
package com.caldatec.navigation

import androidx.navigation.NavController

internal class NavigateUpFromDialog(
    private val navController: NavController,
) : () -> Unit {
    override fun invoke() {
        navController.navigateUp()
    }
}
