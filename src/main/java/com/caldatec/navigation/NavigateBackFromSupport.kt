/*
 * Zero-argument callback that calls k on the NavHostController held in its constructor.
 */
package com.caldatec.navigation

import androidx.navigation.NavHostController
import kotlin.jvm.internal.Lambda

class NavigateBackFromSupport(
    private val navController: NavHostController,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        navController.k()
    }
}
