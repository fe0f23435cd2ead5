/*
 * Refreshes bootstrap data after a context switch, either through a suspend lambda object that a
 * coroutine launch can run or by calling the extension directly. On success it stores the
 * bootstrap, re-reads the session cookie flag and clears the expiry and error state.
 */
package com.caldatec

import com.caldatec.core.common.ErrorResult
import com.caldatec.core.common.Success
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** refreshBootstrapAfterContextSwitch as a launch block (t2_2's bootstrap-refresh branch). */
internal class BootstrapRefreshContinuation(
    private val viewModel: UpdateViewModel,
    private val forceRefresh: Boolean,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.refreshBootstrapAfterContextSwitch(forceRefresh)
}

internal suspend fun UpdateViewModel.refreshBootstrapAfterContextSwitch(forceRefresh: Boolean) {
    when (val result = bootstrapRefresher.refresh(forceRefresh = forceRefresh)) {
        is Success -> {
            bootstrapState.value = result.value
            refreshing.value = sessionManager.hasSessionCookie()
            sessionExpiredHandler.clear()
            errorMessageState.value = null
        }
        is ErrorResult -> {
            // A failure shows a message only for a forced refresh while retry is allowed;
            // otherwise the state is left as it was.
            if (forceRefresh && retryAllowedState.value) {
                errorMessageState.value = "Context switch succeeded but failed to refresh. Pull to retry."
            }
        }

        else -> Unit
    }
}
