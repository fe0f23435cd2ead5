/*
 * Runs one registration submit as a coroutine block. It sets the view model's registerState to
 * Loading and sends the cleaned form to sessionStore. It then turns a successful reply into an MFA
 * challenge, an MFA setup or a plain signup, updating the matching pending state. Replies that
 * lack the ids a branch needs become ErrorResult with code 500.
 */
package com.caldatec.feature.auth.register

import com.caldatec.core.common.ApiException
import com.caldatec.core.common.ErrorResult
import com.caldatec.core.common.Loading
import com.caldatec.core.common.Success
import kotlinx.coroutines.CoroutineScope

/**
 * Form values are captured when the object is built, so later edits to the form don't change a
 * submit that is already running.
 */
internal class RegisterSubmitCoroutine(
    private val viewModel: RegisterViewModel,
    private val firstName: String,
    private val lastName: String,
    private val email: String,
    private val phone: String,
    private val password: String,
    private val confirmPassword: String,
    private val agreeTerms: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.registerState.value = Loading
        val result = viewModel.sessionStore.registerUser(
            firstName = firstName.trim(),
            lastName = lastName.trim(),
            email = email.trim().ifBlank { null },
            phone = phone.trim().ifBlank { null },
            password = password,
            confirmPassword = confirmPassword,
            agreeTerms = agreeTerms,
        )
        viewModel.registerState.value = when (result) {
            is Success -> {
                val response = result.data
                val challengeId = response.mfaChallengeId
                val responseUserId = response.userId
                val responseUser = response.user
                when {
                    // Branch order matters: a challenge is stored only when both ids are present,
                    // and it wins over setup and profile. This branch leaves mfaSetup as it was.
                    response.requiresMfa && responseUserId != null && challengeId != null -> {
                        viewModel.setMfaChallenge(PendingMfaChallenge(responseUserId, challengeId))
                        Success(Unit)
                    }

                    // When requiresMfa is set but either id is missing, the submit fails here
                    // instead of falling through to the setup or profile branches.
                    response.requiresMfa -> ErrorResult(
                        ApiException(
                            500,
                            "Multi-factor authentication is required, but the server didn't provide challenge details."
                        )
                    )

                    response.requiresMfaSetup -> {
                        // The top-level userId is used first, then the nested user's id.
                        val setupId = responseUserId ?: responseUser?.id
                        if (setupId != null) {
                            viewModel.setMfaChallenge(null)
                            viewModel.setMfaSetup(PendingMfaSetup(setupId))
                            Success(Unit)
                        } else {
                            ErrorResult(
                                ApiException(
                                    500,
                                    "Multi-factor authentication setup is required, but the server didn't provide setup details."
                                )
                            )
                        }
                    }

                    // A plain signup clears both pending MFA states, so no prompt left over from
                    // an earlier attempt remains.
                    responseUser != null -> {
                        viewModel.setMfaChallenge(null)
                        viewModel.setMfaSetup(null)
                        Success(Unit)
                    }

                    else -> ErrorResult(ApiException(500, "Registration succeeded without a user profile."))
                }
            }

            is ErrorResult -> result
            // There is no else branch, so Success, ErrorResult and Loading must cover every
            // UiResult.
            Loading -> Loading
        }
    }
}
