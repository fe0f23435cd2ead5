/*
 * Clearing happens synchronously before the launch, so the old message is gone before
 * GoogleSignInCoroutine runs. That coroutine receives the same googleError state object, along
 * with the view model and context.
 */
package com.caldatec.feature.auth.register

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Clears the previous Google error and starts the sign-in flow.
class GoogleSignUpClickAction(
    private val scope: CoroutineScope,
    private val googleError: MutableState<String?>,
    private val viewModel: RegisterViewModel,
    private val context: Context
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        googleError.value = null
        scope.launch {
            GoogleSignInCoroutine(viewModel, context, googleError).invoke()
        }
    }
}
