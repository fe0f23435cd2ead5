/*
 * Zero-argument callback that calls k on the NavHostController supplied at construction.
 */
package com.caldatec.navigation

import androidx.navigation.NavHostController
import kotlin.jvm.internal.Lambda

class PopBackFromDesktopLogin(
    private val navController: NavHostController,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        navController.k()
    }
}
