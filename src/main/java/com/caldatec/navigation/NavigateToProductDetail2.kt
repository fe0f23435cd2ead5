/*
 * Builds the route product_detail/<productId>, for example product_detail/15, and passes it with
 * the held NavHostController to y_2.j.
 */
package com.caldatec.navigation

import androidx.navigation.NavHostController
import androidx.navigation.y_2

class NavigateToProductDetail2(
    private val navController: NavHostController
) : Function1<Int, Unit> {
    public override fun invoke(productId: Int): Unit {
        y_2.j(navController, "product_detail/$productId", null, 6)
    }
}
