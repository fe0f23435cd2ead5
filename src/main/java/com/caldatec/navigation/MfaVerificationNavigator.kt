/*
 * Builds the verification route from two ints, so method 2 and token 5 give mfa_verification/2/5.
 */
package com.caldatec.navigation

import androidx.navigation.NavHostController
import kotlin.jvm.internal.Lambda

class MfaVerificationNavigator(
    private val navController: NavHostController
) : Lambda<Unit>(2), (Int, Int) -> Unit {
    override fun invoke(method: Int, token: Int) {
        navController.navigate("mfa_verification/$method/$token")
    }
}
