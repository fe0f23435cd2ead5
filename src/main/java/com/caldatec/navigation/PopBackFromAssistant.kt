package com.caldatec.navigation

/**
 * Keeps the controller so the back action can run later as a () -> Unit.
 */
internal class PopBackFromAssistant(
    private val navController: androidx.navigation.u0
) : () -> Unit {
    override fun invoke() {
        navController.k()
    }
}
