/*
 * Passes the fixed route security_settings, together with the held NavHostController, to y_2.j on
 * each invoke.
 */
package com.caldatec.navigation

import androidx.navigation.NavHostController
import androidx.navigation.y_2

class NavigateToSecuritySettings(
    private val navController: NavHostController
) : Function0<Unit> {
    public override fun invoke(): Unit {
        y_2.j(navController, "security_settings", null, 6)
    }
}
