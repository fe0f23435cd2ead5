/*
 * Opens the business settings route with the id as a path segment; for example, 42 gives
 * business_settings/42.
 */
package com.caldatec.navigation

import androidx.navigation.NavHostController
import kotlin.jvm.internal.Lambda

class NavigateToBusinessSettings(
    private val navController: NavHostController,
) : Lambda<Unit>(1), (Int) -> Unit {
    override fun invoke(businessId: Int) {
        navController.navigate("business_settings/" + businessId)
    }
}
