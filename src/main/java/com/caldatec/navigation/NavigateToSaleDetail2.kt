/*
 * Opens the sale detail route with the id appended as a path segment; for example, id "S17" gives
 * sale_detail/S17.
 */
package com.caldatec.navigation

import androidx.navigation.NavHostController
import kotlin.jvm.internal.Lambda

class NavigateToSaleDetail2(
    private val navController: NavHostController,
) : Lambda<Unit>(1), (String) -> Unit {
    override fun invoke(saleId: String) {
        navController.navigate("sale_detail/" + saleId)
    }
}
