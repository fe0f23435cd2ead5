/*
 * Navigates the held controller to the desktop_login route. It takes no arguments and sets no
 * options.
 */
package com.caldatec.navigation

import androidx.navigation.NavHostController
import kotlin.jvm.internal.Lambda

class NavigateToDesktopLogin(
    private val navController: NavHostController,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        navController.navigate("desktop_login")
    }
}
