/*
 * Callback that navigates to "product_detail/" plus the given id, so 42 yields
 * "product_detail/42".
 */
package com.caldatec.navigation

import androidx.navigation.NavController

internal class NavigateToProductDetail(
    private val navController: NavController,
) : (Int) -> Unit {
    override fun invoke(productId: Int) {
        navController.navigate("product_detail/$productId")
    }
}
