/*
 * Routes a successful login held in successState. A pending MFA challenge opens verification,
 * otherwise a pending MFA setup opens setup, and otherwise onLoginSuccess is called.
 */
package com.caldatec.feature.auth.login

import com.caldatec.core.common.Success

internal class LoginSuccessNavigationEffect(
    private val viewModel: LoginViewModel,
    private val onNavigateToMfaVerification: (Int, Int) -> Unit,
    private val onNavigateToMfaSetup: (Int) -> Unit,
    private val onLoginSuccess: () -> Unit,
) {
    operator fun invoke() {
        val result = viewModel.successState.value
        // Any value that is not Success, including null, leaves navigation untouched.
        if (result !is Success) return
        val challenge = viewModel.mfaChallenge.value
        val setup = viewModel.mfaSetup.value
        // The challenge is checked first, so when both a challenge and a setup are set, only
        // verification is opened.
        when {
            challenge != null -> onNavigateToMfaVerification(challenge.userId, challenge.challengeId)
            setup != null -> onNavigateToMfaSetup(setup.userId)
            else -> onLoginSuccess()
        }
    }
}
