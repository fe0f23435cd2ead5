/*
 * Calls k on the held NavHostController each time it is invoked.
 */
package com.caldatec.navigation

import androidx.navigation.NavHostController

class PopBackStack(
    private val navController: NavHostController
) : Function0<Unit> {
    public override fun invoke(): Unit {
        navController.k()
    }
}
