package com.caldatec.navigation

import androidx.navigation.u0

class PopBackStackCopy(
    private val navController: u0
) : Function0<Unit> {
    public override fun invoke(): Unit {
        // This body is identical to PopBackStack: one k() call on the controller.
        navController.k()
    }
}
