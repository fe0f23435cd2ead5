/*
 * Builds "snapcheck_verify/" plus the given id, so 7 gives "snapcheck_verify/7", and passes that
 * route to y_2.j.
 */
package com.caldatec.navigation

internal class NavigateToSnapcheckVerify(
    private val navController: androidx.navigation.NavHostController
) : (Int) -> Unit {
    override fun invoke(snapcheckId: Int) {
        androidx.navigation.y_2.j(navController, "snapcheck_verify/$snapcheckId", null, 6)
    }
}
