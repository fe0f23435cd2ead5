/*
 * Parses the Google sign-in callback URL. An exchange_code query parameter starts a code exchange
 * through the repository and publishes the outcome with setResult. An error parameter becomes a
 * user-facing message in googleError. Both cases call onGoogleAuthCallbackConsumed. A URL with
 * neither parameter is left unconsumed and changes nothing.
 */
package com.caldatec.feature.auth.login

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import com.caldatec.core.common.Loading
import kotlinx.coroutines.launch

internal class GoogleAuthCallbackEffect(
    private val googleAuthCallbackUrl: String?,
    private val onGoogleAuthCallbackConsumed: () -> Unit,
    private val viewModel: LoginViewModel,
    private val googleError: MutableState<String?>,
) {
    operator fun invoke() {
        // A null or blank URL returns at once without consuming the callback.
        val callbackUrl = googleAuthCallbackUrl?.takeIf { it.isNotBlank() } ?: return
        val callbackUri = android.net.Uri.parse(callbackUrl)
        val exchangeCode = callbackUri.getQueryParameter("exchange_code")
        val callbackError = callbackUri.getQueryParameter("error")
        when {
            // A code takes priority over an error. With ?exchange_code=abc&error=x, the exchange
            // runs and the error is ignored.
            !exchangeCode.isNullOrBlank() -> {
                googleError.value = null
                // The old error is cleared and the callback consumed synchronously, before the
                // coroutine is launched.
                onGoogleAuthCallbackConsumed()
                viewModel.viewModelScope.launch {
                    // Loading is published before the exchange starts. On Success, the response
                    // goes through handleLoginResponse as a GOOGLE_BROWSER login with an empty
                    // username and password. An ErrorResult is published unchanged.
                    viewModel.setResult(Loading)
                    val result = viewModel.authRepository.exchangeGoogleAuthCode(exchangeCode)
                    viewModel.setResult(
                        when (result) {
                            is com.caldatec.core.common.Success -> viewModel.handleLoginResponse(
                                response = result.data,
                                loginMethod = LoginMethod.GOOGLE_BROWSER,
                                username = "",
                                password = "",
                            )
                            is com.caldatec.core.common.ErrorResult -> result
                            com.caldatec.core.common.Loading -> com.caldatec.core.common.Loading
                        },
                    )
                }
            }
            !callbackError.isNullOrBlank() -> {
                // Two known codes get specific text, and any other value gets the generic retry
                // message.
                googleError.value = when (callbackError) {
                    "access_denied" -> "Google sign-in was cancelled."
                    "google_not_configured" -> "Google sign-in is unavailable right now."
                    else -> "Google sign-in could not be completed. Please try again."
                }
                onGoogleAuthCallbackConsumed()
            }
        }
    }
}
