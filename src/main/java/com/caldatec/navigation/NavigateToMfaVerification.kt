/*
 * Callback that builds the route from its two Ints, so 7 and 2 give "mfa_verification/7/2".
 */
package com.caldatec.navigation

import androidx.navigation.NavController

internal class NavigateToMfaVerification(
    private val navController: NavController,
) : (Int, Int) -> Unit {
    override fun invoke(userId: Int, generation: Int) {
        navController.navigate("mfa_verification/$userId/$generation")
    }
}
