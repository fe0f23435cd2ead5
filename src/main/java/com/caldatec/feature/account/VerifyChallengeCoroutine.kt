/*
 * Verifies a challenge code, setting loading and clearing the previous error before the repository
 * call; on success it calls securityGate.o() and then onSuccess, otherwise it shows the error
 * message.
 */
package com.caldatec.feature.account

import com.caldatec.core.common.ErrorResult
import com.caldatec.core.common.Success

internal suspend fun verifyChallengeCoroutine(
    viewModel: ChallengeViewModel,
    userId: Int,
    challengeId: Int,
    code: String,
    onSuccess: () -> Unit,
) {
    viewModel.loading.value = true
    viewModel.errorMessage.value = null
    when (val result = viewModel.authRepository.verifyInstagramChallenge(userId, challengeId, code)) {
        is Success -> {
            viewModel.securityGate.o()
            onSuccess()
        }
        is ErrorResult -> viewModel.errorMessage.value = result.exception.message
        else -> Unit
    }
    viewModel.loading.value = false
}
