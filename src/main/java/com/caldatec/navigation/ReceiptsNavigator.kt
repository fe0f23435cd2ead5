/*
 * Navigates to the receipts route with default options, pushing one entry per call.
 */
package com.caldatec.navigation

import androidx.navigation.NavHostController
import kotlin.jvm.internal.Lambda

class ReceiptsNavigator(
    private val navController: NavHostController
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        navController.navigate("receipts")
    }
}
