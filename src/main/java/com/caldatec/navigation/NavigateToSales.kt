/*
 * Passes "sales" and the NavigateToResult object to the controller's i method, not y_2.j.
 */
package com.caldatec.navigation

internal class NavigateToSales(
    private val navController: androidx.navigation.NavHostController
) : () -> Unit {
    override fun invoke() {
        navController.i("sales", NavigateToResult)
    }
}
