/*
 * Tests the assistant provider connection from the view model. It marks the test as running and
 * clears the old status, fetches the status on the IO dispatcher, then stores either the fetched
 * status or an error status built from the failure, clearing the running flag in both cases.
 */
package com.caldatec.feature.assistant.presentation

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import assistant.AssistantProviderStatus

suspend fun AssistantViewModel.connectCoroutine() {
    // Clearing providerStatus first keeps an earlier result from showing while the new test runs.
    setState(getState().copy(isTestingConnection = true, providerStatus = null))
    val result = runCatching {
        withContext(Dispatchers.IO) {
            repository.fetchProviderStatus()
        }
    }
    result.onSuccess { fetched ->
        setState(getState().copy(isTestingConnection = false, providerStatus = fetched))
    }
    // Cancellation is rethrown so the coroutine stops instead of recording the cancellation as a
    // failed connection.
    result.onFailure { error ->
        if (error is CancellationException) throw error
        // The failure becomes a status with status "error", the current provider or empty, and the
        // exception message or the fixed fallback text.
        setState(
            getState().copy(
                isTestingConnection = false,
                providerStatus = AssistantProviderStatus(
                    provider = getState().assistantSettings?.provider.orEmpty(),
                    status = "error",
                    message = error.message ?: "Connection failed",
                    model = "",
                ),
            ),
        )
    }
}
