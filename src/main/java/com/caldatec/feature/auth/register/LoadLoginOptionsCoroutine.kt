/*
 * Fetches login options on the IO dispatcher and copies the Google sign-in settings into the view
 * model's state. It also implements suspend (CoroutineScope) -> Unit, so it can be passed straight
 * in as a coroutine block; the scope argument is ignored.
 */
package com.caldatec.feature.auth.register

import com.caldatec.core.common.ErrorResult
import com.caldatec.core.common.Success
import com.caldatec.core.data.repository.LoginOptionsFetcher
import com.caldatec.core.network.api.LoginOptionsResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadLoginOptionsCoroutine(
    private val viewModel: RegisterViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invokeSuspend()

    suspend fun invokeSuspend() {
        when (val result = withContext(Dispatchers.IO, LoginOptionsFetcher(viewModel.authRepository))) {
            is Success -> {
                val loginOptions = result.data as LoginOptionsResponse

                val resolvedGoogleAuthMode = loginOptions.googleAuthMode
                // Only the modes "credential_manager" and "browser" count.
                val isInCredentialManagerFlow = resolvedGoogleAuthMode == "credential_manager" || resolvedGoogleAuthMode == "browser"
                // Requires googleEnabled as well. For example, enabled with mode "browser" gives
                // true, while disabled with any mode gives false.
                val finalIsInCredentialManagerFlow = if (!loginOptions.googleEnabled || !isInCredentialManagerFlow) false else true

                viewModel.isGoogleSigningIn.value = finalIsInCredentialManagerFlow
                val gid = loginOptions.googleServerClientId
                // A blank client id is stored as null.
                val finalGid = if (gid != null && !gid.isBlank()) gid else null
                viewModel.googleServerClientId.value = finalGid
                // The raw mode string is stored even when the flag above is false.
                viewModel.pendingAction.value = resolvedGoogleAuthMode

            }

            is ErrorResult -> {
                // On failure, all three values are reset. Any other result type leaves them
                // unchanged.
                viewModel.isGoogleSigningIn.value = false
                viewModel.googleServerClientId.value = null
                viewModel.pendingAction.value = null
            }

            else -> {
            }
        }
    }
}
