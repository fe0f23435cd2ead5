/*
 * Zero-argument callback that hands the held NavHostController and the route string "register" to
 * y_2.j.
 */
package com.caldatec.navigation

import androidx.navigation.NavHostController
import androidx.navigation.y_2

internal class RegisterNavigation(private val navController: NavHostController) : Function0<Unit> {
    override fun invoke() {
        y_2.j(this.navController, "register", null, 6)
    }
}
