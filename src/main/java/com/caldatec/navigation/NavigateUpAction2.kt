/*
 * Each invocation calls k once on the NavHostController this callback was built with.
 */
package com.caldatec.navigation

import androidx.navigation.NavHostController
import kotlin.jvm.internal.Lambda

class NavigateUpAction2(private val navController: NavHostController) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        navController.k()
    }
}
