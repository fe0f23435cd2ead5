/*
 * Zero-argument callback that calls k on the NavHostController it was constructed with.
 */
package com.caldatec.navigation

import androidx.navigation.NavHostController
import kotlin.jvm.internal.Lambda

class NavigateBackAction2(private val navController: NavHostController) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        navController.k()
    }
}
