/*
 * Click callback for Google sign-in that clears any shown Google error, then runs
 * GoogleSignInCoroutine on the supplied scope, which may write a new one.
 */
package com.caldatec.feature.auth.login

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class GoogleSignInClickHandler(
    private val scope: CoroutineScope,
    private val googleError: MutableState<String?>,
    private val viewModel: LoginViewModel,
    private val context: Context,
) : Function0<Unit> {
    override fun invoke() {
        // Cleared before launching so an old message is not left on screen while the new attempt
        // runs.
        googleError.value = null
        scope.launch {
            GoogleSignInCoroutine(
                viewModel = viewModel,
                context = context,
                googleError = googleError,
            )
        }
    }
}
