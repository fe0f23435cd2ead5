/*
 * Zero-argument callback that only calls k on its captured controller.
 */
package com.caldatec.navigation

internal class PopBackFromMfaManage(
    private val navController: androidx.navigation.NavHostController
) : () -> Unit {
    override fun invoke() {
        navController.k()
    }
}
