/*
 * Requests an MFA code for a user through the view model's account repository and records the
 * outcome in the view model's errorMessage. On success the message is cleared, and on failure it
 * is set to the exception's message. The class can be run directly or as a suspend function that
 * takes a CoroutineScope.
 */
package com.caldatec.feature.account

import com.caldatec.core.common.CommonUtils
import com.caldatec.core.common.ErrorResult
import com.caldatec.core.common.Success
import kotlinx.coroutines.CoroutineScope

internal class DisableMfaMethodCoroutine(
    private val viewModel: ChallengeViewModel,
    private val userId: Int,
    private val method: String?,
) : suspend (CoroutineScope) -> Unit {
    /** As the resend action builds it (a null method resends by the challenge's own method). */
    constructor(viewModel: ChallengeViewModel, userId: Int, method: String?, completion: Any?) : this(viewModel, userId, method)

    /**
     * The scope is ignored, so both entry points do the same work.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend fun invoke() {
        val repository = viewModel.accountRepository
        val outcome = repository.sendMfaCode(userId, method)
        handleOutcome(outcome)
    }

    /**
     * Any outcome that is neither Success nor ErrorResult leaves errorMessage unchanged.
     */
    private fun handleOutcome(outcome: CommonUtils<*>) {
        when (outcome) {
            is Success -> {
                viewModel.errorMessage.value = null
            }
            is ErrorResult -> {
                val message = outcome.exception.message
                viewModel.errorMessage.value = message
            }
            else -> Unit
        }
    }
}
