/*
 * Pops one back stack entry per call and ignores whether anything was popped.
 */
package com.caldatec.navigation

import androidx.navigation.NavHostController
import kotlin.jvm.internal.Lambda

class NavigateBackAction(
    private val navController: NavHostController
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}
