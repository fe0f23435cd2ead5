/*
 * Zero-argument callback that hands the held NavHostController and the route string
 * "forgot_password" to y_2.j.
 */
package com.caldatec.navigation

import androidx.navigation.NavHostController
import androidx.navigation.y_2

internal class ForgotPasswordNavigation(private val navController: NavHostController) : Function0<Unit> {
    override fun invoke() {
        y_2.j(this.navController, "forgot_password", null, 6)
    }
}
