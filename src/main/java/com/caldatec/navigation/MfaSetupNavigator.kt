/*
 * Opens mfa_setup, and the route is the same for any Int it is invoked with.
 */
package com.caldatec.navigation

import androidx.navigation.NavHostController
import kotlin.jvm.internal.Lambda

class MfaSetupNavigator(
    private val navController: NavHostController
) : Lambda<Unit>(1), (Int) -> Unit {
    override fun invoke(value: Int) {
        navController.navigate("mfa_setup")
    }
}
