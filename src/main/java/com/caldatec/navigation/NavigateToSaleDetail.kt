/*
 * Callback that navigates to "sale_detail/" plus the given string, so "A1" yields
 * "sale_detail/A1".
 */
package com.caldatec.navigation

import androidx.navigation.NavController

internal class NavigateToSaleDetail(
    private val navController: NavController,
) : (String) -> Unit {
    override fun invoke(saleId: String) {
        navController.navigate("sale_detail/$saleId")
    }
}
