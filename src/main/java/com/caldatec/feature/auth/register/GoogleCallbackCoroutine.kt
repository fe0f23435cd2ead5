/*
 * Handles a Google sign-in callback URL by reading its exchange_code or error query parameter. A
 * code is exchanged for a login on the IO dispatcher inside the view model's scope, and the
 * response is mapped onto loginState and the view model's pending MFA challenge or setup. An error
 * code becomes a user-facing message in googleError instead. The callback is reported consumed
 * before the exchange starts, or after the error text is set. A URL carrying neither parameter is
 * left unconsumed.
 */
package com.caldatec.feature.auth.register

import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import com.caldatec.core.common.ErrorResult
import com.caldatec.core.common.Loading
import com.caldatec.core.common.Success
import com.caldatec.core.data.repository.GoogleSignInExchange
import com.caldatec.core.network.api.LoginResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GoogleCallbackCoroutine(
    private val googleAuthCallbackUrl: String?,
    private val onGoogleAuthCallbackConsumed: () -> Unit,
    private val viewModel: RegisterViewModel,
    private val googleError: MutableState<String?>,
) {
    fun invokeSuspend() {
        val callbackUrl = googleAuthCallbackUrl
        // A null or blank URL does nothing at all, and the callback is not reported consumed.
        if (callbackUrl != null) {
            (if (callbackUrl.isBlank()) null else callbackUrl)?.let { trimmed ->
                val callbackUri = Uri.parse(trimmed)
                // If both parameters are present, exchange_code takes precedence and error is
                // ignored.
                val exchangeCode = callbackUri.getQueryParameter("exchange_code")
                val errorCode = callbackUri.getQueryParameter("error")
                if (!exchangeCode.isNullOrBlank()) {
                    // Clears any earlier error message before the new attempt.
                    googleError.value = null
                    // This is reported synchronously, before the network exchange has finished.
                    onGoogleAuthCallbackConsumed()
                    // Launched in viewModelScope, so the exchange is tied to the view model's
                    // lifetime.
                    viewModel.viewModelScope.launch {
                        viewModel.loginState.value = Loading
                        when (
                            val response = withContext(
                                Dispatchers.IO,
                                GoogleSignInExchange(viewModel.authRepository, exchangeCode),
                            )
                        ) {
                            is ErrorResult -> {
                                viewModel.loginState.value = response
                            }

                            is Loading -> {
                                viewModel.loginState.value = Loading
                            }

                            is Success -> {
                                // The cast assumes the exchange yields a LoginResponse, and any
                                // other payload type would throw here.
                                val loginResponse = response.data as LoginResponse
                                val userId = loginResponse.userId
                                val mfaChallengeId = loginResponse.mfaChallengeId
                                // The challenge path needs all three values. For example,
                                // requiresMfa=true, userId=7 and mfaChallengeId=null falls through
                                // to the setup and user checks below.
                                if (loginResponse.requiresMfa && userId != null && mfaChallengeId != null) {
                                    viewModel.setMfaChallenge(
                                        PendingMfaChallenge(
                                            userId,
                                            mfaChallengeId,
                                        ),
                                    )
                                    // The pending challenge is set before loginState turns
                                    // Success, so code reacting to Success can already read it.
                                    viewModel.loginState.value = Success(Unit)
                                } else {
                                    if (loginResponse.requiresMfaSetup) {
                                        // Prefers the top-level userId and falls back to the
                                        // nested user's id.
                                        val setupUserId = userId ?: loginResponse.user?.id
                                        if (setupUserId != null) {
                                            viewModel.setMfaChallenge(null)
                                            viewModel.setMfaSetup(PendingMfaSetup(setupUserId))
                                            viewModel.loginState.value = Success(Unit)
                                        } else {
                                            // This error is built locally with status 500; no
                                            // further request is made.
                                            viewModel.loginState.value = ErrorResult(
                                                com.caldatec.core.common.ApiException(
                                                    statusCode = 500,
                                                    message = "Multi-factor authentication setup is required, but the server didn't provide setup details.",
                                                ),
                                            )
                                        }
                                    } else {
                                        if (loginResponse.user == null) {
                                            viewModel.loginState.value = ErrorResult(
                                                com.caldatec.core.common.ApiException(
                                                    statusCode = 500,
                                                    message = "Google sign-in succeeded without a user payload",
                                                ),
                                            )
                                        } else {
                                            // Clears both pending MFA states so that Success is
                                            // treated as a plain sign-in.
                                            viewModel.setMfaChallenge(null)
                                            viewModel.setMfaSetup(null)
                                            // The session is refreshed before Success is
                                            // published.
                                            viewModel.tokenStore.refreshSession()
                                            viewModel.loginState.value = Success(Unit)
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else if (!errorCode.isNullOrBlank()) {
                    // Only two error codes get specific text, and every other code maps to the
                    // generic retry message.
                    googleError.value = when (errorCode) {
                        "access_denied" -> "Google sign-in was cancelled."
                        "google_not_configured" -> "Google sign-in is unavailable right now."
                        else -> "Google sign-in could not be completed. Please try again."
                    }
                    onGoogleAuthCallbackConsumed()
                }
            }
        }
    }
}
