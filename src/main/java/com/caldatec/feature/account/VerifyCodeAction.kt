/*
 * Submits the entered code to verifyChallenge for this user and challenge, wrapping onShellRefresh
 * and onSuccess in ShellRefreshThenSuccess as the callback.
 */
package com.caldatec.feature.account

import androidx.compose.runtime.MutableState

/** Verify code button action; submits once at least six characters are entered. */
class VerifyCodeAction(
    private val viewModel: ChallengeViewModel,
    private val userId: Int,
    private val challengeId: Int,
    private val code: MutableState<String>,
    private val onShellRefresh: () -> Unit,
    private val onSuccess: () -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        // A five-character code does nothing, while an eight-character code passes and is sent
        // unchanged.
        if (code.value.length >= 6) {
            val onSuccessWrapper = ShellRefreshThenSuccess(onShellRefresh, onSuccess)
            viewModel.verifyChallenge(userId, challengeId, code.value, onSuccessWrapper)
        }
    }
}
