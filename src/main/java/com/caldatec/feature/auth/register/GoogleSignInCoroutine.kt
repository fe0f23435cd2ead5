/*
 * Starts Google sign-in on one of two paths chosen by the view model's pending action, and reports
 * failures through the shared error state. The credential path calls the view model directly;
 * otherwise a sign-in URL is fetched and opened in a browser.
 */
package com.caldatec.feature.auth.register

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.MutableState
import com.caldatec.core.common.ErrorResult
import com.caldatec.core.common.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun googleSignInCoroutine(
    viewModel: RegisterViewModel,
    context: Context,
    googleError: MutableState<String?>,
) {
    val action = viewModel.pendingAction.value
    if (action == "credential_manager") {
        val result = viewModel.signInWithGoogle(context)
        if (result is ErrorResult) {
            val msg = result.exception.message ?: "Google sign-in failed"
            // A cancelled sign-in is not shown as an error.
            if (msg != "cancelled") googleError.value = msg
        }
        return
    }

    // The repository call runs on the IO dispatcher, and the activity launch then happens back on
    // the caller's context.
    val urlResult = withContext(Dispatchers.IO) {
        viewModel.authRepository.startGoogleSignIn()
    }
    when (urlResult) {
        is Success -> {
            val authUri = Uri.parse(urlResult.data)
            try {
                context.startActivity(Intent(Intent.ACTION_VIEW, authUri))
            } catch (_: ActivityNotFoundException) {
                googleError.value = "No browser found. Please install a browser to continue."
            }
        }
        is ErrorResult -> {
            googleError.value = urlResult.exception.message ?: "Google sign-in failed"
        }
        else -> {}
    }
}
