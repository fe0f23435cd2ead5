/*
 * Appends the given id to "product_edit/", so 42 gives "product_edit/42", and passes that route to
 * y_2.j.
 */
package com.caldatec.navigation

internal class NavigateToProductEdit(
    private val navController: androidx.navigation.NavHostController
) : (Int) -> Unit {
    override fun invoke(productId: Int) {
        androidx.navigation.y_2.j(navController, "product_edit/$productId", null, 6)
    }
}
