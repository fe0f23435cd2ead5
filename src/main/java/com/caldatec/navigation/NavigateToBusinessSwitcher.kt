/*
 * Zero-argument callback that navigates the held NavHostController to the fixed business_switcher
 * route.
 */
package com.caldatec.navigation

import androidx.navigation.NavHostController
import kotlin.jvm.internal.Lambda

class NavigateToBusinessSwitcher(
    private val navController: NavHostController,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        navController.navigate("business_switcher")
    }
}
