/*
 * Each call runs k on the NavHostController this callback holds.
 */
package com.caldatec.navigation

import androidx.navigation.NavHostController
import kotlin.jvm.internal.Lambda

class PopBackStackAction2(private val navController: NavHostController) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        navController.k()
    }
}
