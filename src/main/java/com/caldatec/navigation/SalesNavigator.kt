/*
 * Pushes the sales route with no options each time it is invoked.
 */
package com.caldatec.navigation

import androidx.navigation.NavHostController
import kotlin.jvm.internal.Lambda

class SalesNavigator(
    private val navController: NavHostController
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        navController.navigate("sales")
    }
}
