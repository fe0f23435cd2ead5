/*
 * Opens the scanner route with default options each time it runs.
 */
package com.caldatec.navigation

import androidx.navigation.NavHostController
import kotlin.jvm.internal.Lambda

class ScannerNavigator(
    private val navController: NavHostController
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        navController.navigate("scanner")
    }
}
