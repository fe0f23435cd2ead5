package com.caldatec.navigation

import androidx.navigation.u0
import androidx.navigation.y_2

class NavigateToSecuritySettings(
    private val navController: u0
) : Function0<Unit> {
    public override fun invoke(): Unit {
        // security_settings exists only in the authenticated branch of AppNavHostBuilder.
        y_2.j(navController, "security_settings", null, 6)
    }
}
