/*
 * Once loginState is Success, picks exactly one navigation callback, with a pending MFA challenge
 * taking priority over a pending MFA setup.
 */
package com.caldatec.feature.auth.register

import com.caldatec.core.common.Success

class NavigateOnLoginStateCoroutine(
    private val viewModel: RegisterViewModel,
    private val onNavigateToMfaVerification: (Int, Int) -> Unit,
    private val onNavigateToMfaSetup: (Int) -> Unit,
    private val onRegisterSuccess: () -> Unit,
) {
    fun invokeSuspend() {
        // GoogleCallbackCoroutine sets the MFA states before it sets Success, so these reads see
        // them.
        if (viewModel.loginState.value is Success) {
            val mfaChallenge = viewModel.mfaChallenge.value
            if (mfaChallenge != null) {
                onNavigateToMfaVerification(mfaChallenge.userId, mfaChallenge.challengeId)
            } else {
                if (viewModel.mfaSetup.value != null) {
                    val mfaSetup = viewModel.mfaSetup.value
                    // The setup is read a second time here, and a null on that read passes 0.
                    val i = mfaSetup?.userId ?: 0
                    onNavigateToMfaSetup(i)
                } else {
                    onRegisterSuccess()
                }
            }
        }
    }
}
