/*
 * Signs in with Google by trying viewModel.signInWithGoogle first when allowed. If that step is
 * skipped, or falls back, it opens an auth URL from authRepository in a browser. Failures are
 * shown by writing text to googleError.
 */
package com.caldatec.feature.auth.login

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.MutableState
import com.caldatec.core.common.ErrorResult
import com.caldatec.core.common.Success

suspend fun GoogleSignInCoroutine(
    viewModel: LoginViewModel,
    context: Context,
    googleError: MutableState<String?>,
) {
    val errorMsg = viewModel.errorMessage.value
    val clientId = viewModel.serverClientId.value
    var failureMessage = "Google sign-in failed"
    // Without a client id the browser flow is used directly, unless the credential manager is required.
    if (!clientId.isNullOrBlank() || errorMsg == "credential_manager") {
        // Any result other than ErrorResult ends the whole function and leaves googleError
        // untouched.
        when (val result = viewModel.signInWithGoogle(context)) {
            is ErrorResult -> {
                val msg = result.exception.message ?: failureMessage
                // A cancelled attempt ends quietly and sets no error.
                if (msg == "cancelled") return
                // Falls back only when errorMsg is "browser" and the message lacks "configured",
                // in any case. So "Client not configured" is shown and the function stops, while
                // "No credentials" goes on to the browser flow.
                val shouldFallback = errorMsg == "browser" && !msg.contains(
                    other = "configured",
                    ignoreCase = true,
                )
                if (!shouldFallback) {
                    googleError.value = msg
                    return
                }
                // Lets a later ErrorResult that has no message report this credential error
                // instead of the default text.
                failureMessage = msg
            }

            else -> return
        }
    }
    when (val result = viewModel.authRepository.startGoogleSignIn()) {
        is Success -> {
            val authUrl = result.data as String
            try {
                context.startActivity(
                    Intent(
                        "android.intent.action.VIEW",
                        Uri.parse(
                            authUrl,
                        ),
                    ),
                )
            } catch (exception: ActivityNotFoundException) {
                googleError.value = "No browser found. Please install a browser to continue."
            }
        }

        is ErrorResult -> {
            googleError.value = result.exception.message ?: failureMessage
        }

        else -> {}
    }
}
