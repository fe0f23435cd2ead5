/*
 * Performs a password login. It sets Loading, then validates the trimmed identifier and the
 * password locally. Only if both pass does it call the token store's loginRequester on the IO
 * dispatcher. Every outcome, including a local validation error, reaches the view model through
 * updateState.
 */
package com.caldatec.feature.auth.login

import com.caldatec.core.common.ApiException
import com.caldatec.core.common.ErrorResult
import com.caldatec.core.common.Loading
import com.caldatec.core.common.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoginSubmitCoroutine(
    private val viewModel: LoginViewModel,
    private val identifier: String,
    private val password: String
) {
    suspend operator fun invoke() {
        viewModel.updateState(Loading)

        val requester = viewModel.tokenStore
        // Only the identifier is trimmed. The password is checked and sent as entered, so
        // surrounding spaces count toward its length.
        val identifierTrimmed = identifier.trim()

        // Input is validated locally before any request is made.
        val result = when {
            identifierTrimmed.isBlank() -> ErrorResult(ApiException(400, "Email or phone is required", null))
            password.isBlank() -> ErrorResult(ApiException(400, "Password is required", null))
            // The length check counts characters: a 7-character password fails here and an
            // 8-character one passes. All three local failures use status 400.
            password.length < 8 -> ErrorResult(ApiException(400, "Password must be at least 8 characters", null))
            else -> withContext(Dispatchers.IO) {
                requester.P.loginRequester(identifierTrimmed, password)
            }
        }

        viewModel.updateState(
            when (result) {
                is Success -> viewModel.handleLoginResponse(result.value, LoginMethod.PASSWORD, identifierTrimmed, password)
                is ErrorResult -> result
                Loading -> Loading
            }
        )
    }
}
