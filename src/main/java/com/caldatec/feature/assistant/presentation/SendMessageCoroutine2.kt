/*
 * Suspend block that validates one provider through the view model's repository and writes the
 * outcome into state. It first marks validation as running and clears providerStatus. It then
 * stores either the returned status or, for any failure other than cancellation, an
 * AssistantProviderStatus marked "error". Each write copies from a fresh getState(), so fields
 * changed in the meantime are kept.
 */
package com.caldatec.feature.assistant.presentation

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import assistant.AssistantProviderStatus

class SendMessageCoroutine2(
    private val viewModel: AssistantViewModel,
    private val provider: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.setState(viewModel.getState().copy(isValidatingProvider = true, providerStatus = null))
        // runCatching catches every Throwable; cancellation is rethrown instead of becoming an "error" status.
        val outcome = runCatching {
            viewModel.repository.validateProvider(provider)
        }
        outcome.onSuccess { status ->
            viewModel.setState(viewModel.getState().copy(isValidatingProvider = false, providerStatus = status))
        }
        outcome.onFailure { exception ->
            if (exception is CancellationException) throw exception
            // A failure without a message is reported as "Validation failed".
            val reason = exception.message ?: "Validation failed"
            viewModel.setState(viewModel.getState().copy(isValidatingProvider = false, providerStatus = AssistantProviderStatus(provider, "error", reason, "")))
        }
    }
}
