/*
 * Zero-argument callback that hands the held NavHostController and the route string "scanner" to
 * y_2.j.
 */
package com.caldatec.navigation

import androidx.navigation.NavHostController
import androidx.navigation.y_2

internal class ScannerNavigation(private val navController: NavHostController) : Function0<Unit> {
    override fun invoke() {
        y_2.j(this.navController, "scanner", null, 6)
    }
}
