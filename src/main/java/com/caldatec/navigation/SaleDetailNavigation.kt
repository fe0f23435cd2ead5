/*
 * Callback that takes a sale id and hands "sale_detail/" plus that id to y_2.j, so "S17" becomes
 * "sale_detail/S17".
 */
package com.caldatec.navigation

import androidx.navigation.NavHostController
import androidx.navigation.y_2

internal class SaleDetailNavigation(private val navController: NavHostController) : Function1<String, Unit> {
    override fun invoke(saleId: String) {
        y_2.j(this.navController, "sale_detail/$saleId", null, 6)
    }
}
