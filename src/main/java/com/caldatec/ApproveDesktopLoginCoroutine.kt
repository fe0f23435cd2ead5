/*
 * Sends a desktop-login request through the view model's auth repository and converts the result
 * into a DesktopLoginApprovalState for setProgressState. It can be called directly through run or
 * launched through invoke. Each result type sets the state at most once and then returns.
 */
package com.caldatec

import com.caldatec.core.data.repository.authorizeDesktopLogin
import com.caldatec.core.common.ErrorResult
import com.caldatec.core.common.Loading
import com.caldatec.core.common.Success
import com.caldatec.core.network.api.DesktopMobileAuthorizeResponse
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class ApproveDesktopLoginCoroutine (private val viewModel: UpdateViewModel, private val request: DesktopLoginRequest, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    /** As a launch block (t2_2's desktop-login branch). */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val repository = viewModel.authRepository
        // The request's device label is copied into every state set below, whatever the outcome.
        val result = repository.authorizeDesktopLogin(request.codeChallenge, request.codeChallengeMethod, request.state, request.redirectUri, request.deviceLabel)
        if (result is Success) {
            // The payload is cast without a check, so a Success carrying any other type throws
            // ClassCastException here.
            val data = (result as Success<*>).data as DesktopMobileAuthorizeResponse
            viewModel.setProgressState(DesktopLoginApprovalState(displayCode = data.displayCode, expiresInSeconds = data.expiresInSeconds, deviceLabel = request.deviceLabel))
            return
        }
        if (result is ErrorResult) {
            // A null message falls back to fixed text, so the error state always carries a string.
            val message = (result as ErrorResult).message ?: "Desktop login approval failed"
            viewModel.setProgressState(DesktopLoginApprovalState(errorMessage = message, deviceLabel = request.deviceLabel))
            return
        }
        // Loading sets a state holding only the device label. A result of any other type sets
        // nothing.
        if (result is Loading) {
            viewModel.setProgressState(DesktopLoginApprovalState(deviceLabel = request.deviceLabel))
        }
    }

}
