/*
 * Pops the top back stack entry when invoked and discards the Boolean that popBackStack returns.
 */
package com.caldatec.navigation

import androidx.navigation.NavHostController
import kotlin.jvm.internal.Lambda

class BackStackPopCallback(
    private val navController: NavHostController
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}
