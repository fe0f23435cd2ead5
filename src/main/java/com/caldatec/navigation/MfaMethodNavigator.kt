/*
 * Opens the route for one MFA method by appending the method string, so "sms" gives
 * mfa_method/sms.
 */
package com.caldatec.navigation

import androidx.navigation.NavHostController
import kotlin.jvm.internal.Lambda

class MfaMethodNavigator(
    private val navController: NavHostController
) : Lambda<Unit>(1), (String) -> Unit {
    override fun invoke(method: String) {
        navController.navigate("mfa_method/$method")
    }
}
