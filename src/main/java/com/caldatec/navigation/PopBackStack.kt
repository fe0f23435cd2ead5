package com.caldatec.navigation

import androidx.navigation.u0

class PopBackStack(
    private val navController: u0
) : Function0<Unit> {
    public override fun invoke(): Unit {
        // This class holds nothing but the controller. Each invocation makes one k() call on it.
        navController.k()
    }
}
