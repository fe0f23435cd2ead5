/*
 * Callback that navigates the stored controller up, dropping the Boolean that navigateUp returns.
 */
package com.caldatec.navigation

import androidx.navigation.NavController

internal class NavigateUpFromScreen(
    private val navController: NavController,
) : () -> Unit {
    override fun invoke() {
        navController.navigateUp()
    }
}
