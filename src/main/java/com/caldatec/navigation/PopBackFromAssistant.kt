/*
 * Zero-argument callback whose only action is calling k on the captured controller.
 */
package com.caldatec.navigation

internal class PopBackFromAssistant(
    private val navController: androidx.navigation.NavHostController
) : () -> Unit {
    override fun invoke() {
        navController.k()
    }
}
