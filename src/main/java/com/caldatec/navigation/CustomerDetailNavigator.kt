/*
 * Navigates to the customer detail route with the id as a path segment, so "42" gives
 * customer_detail/42.
 */
package com.caldatec.navigation

import androidx.navigation.NavHostController
import kotlin.jvm.internal.Lambda

class CustomerDetailNavigator(
    private val navController: NavHostController
) : Lambda<Unit>(1), (String) -> Unit {
    override fun invoke(customerId: String) {
        navController.navigate("customer_detail/$customerId")
    }
}
