/*
 * Same as PopBackStack: each invoke calls k on the held NavHostController.
 */
package com.caldatec.navigation

import androidx.navigation.NavHostController

class PopBackStackCopy(
    private val navController: NavHostController
) : Function0<Unit> {
    public override fun invoke(): Unit {
        navController.k()
    }
}
