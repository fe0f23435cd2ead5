/*
 * Goes back one entry through popBackStack each time it runs, with no arguments and no result.
 */
package com.caldatec.navigation

import androidx.navigation.NavHostController
import kotlin.jvm.internal.Lambda

class PopBackStackAction(
    private val navController: NavHostController
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}
