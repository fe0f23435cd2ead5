/*
 * Callback taking a ScanTarget that navigates to the fixed scanner route, using
 * NavOptionsAction.POP_UP_TO_SECONDARY as the navigation options builder.
 */
package com.caldatec.navigation

import androidx.navigation.NavHostController
import kotlin.jvm.internal.Lambda
import model.ScanTarget

class NavigateToScanner(
    private val navController: NavHostController,
) : Lambda<Unit>(1), (ScanTarget) -> Unit {
    override fun invoke(target: ScanTarget) {
        navController.navigate(
            route = "scanner",
            builder = NavOptionsAction.POP_UP_TO_SECONDARY,
        )
    }
}
