/*
 * Suspends while the view model's mfaCoordinator refreshes the session, and does nothing else.
 */
package com.caldatec.feature.auth.login

internal class RefreshSessionCoroutine(
    private val viewModel: LoginViewModel,
) {
    suspend operator fun invoke() {
        viewModel.mfaCoordinator.refreshSession()
    }
}
