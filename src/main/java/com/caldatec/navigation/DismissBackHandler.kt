/*
 * Zero-argument callback that calls k() on the held NavHostController, nothing more.
 */
package com.caldatec.navigation

import androidx.navigation.NavHostController

internal class DismissBackHandler(private val navController: NavHostController) : Function0<Unit> {
    override fun invoke() {
        this.navController.k()
    }
}
