package com.caldatec.core.data.repository

import com.caldatec.core.common.ApiException
import com.caldatec.core.common.AppResult
import com.caldatec.core.common.ErrorResult
import com.caldatec.core.common.Success
import com.caldatec.core.network.api.GoogleLoginRequest
import com.caldatec.core.network.api.LoginResponse

/**
 * Exchanges a Google Sign-In ID token for a session, persists it when no MFA step is pending,
 * and returns the login result.
 */
internal class GoogleLoginContinuation(
    private val repository: BiometricLoginRepository,
    private val idToken: String,
) {
    suspend fun execute(): AppResult<com.caldatec.core.network.api.LoginResponse> {
        return try {
            val response = repository.authApi.googleLogin(
                GoogleLoginRequest(idToken = idToken),
            )
            if (response.isSuccessful) {
                val body = response.body()
                // A null body or a success flag that is not true becomes an error using the body's
                // error field.
                if (body?.success == true) {
                    // Persist the session and user only when no MFA step is pending.
                    if (!body.requiresMfa && !body.requiresMfaSetup) {
                        repository.sessionManager.saveSession(body!!.token, body.tokenType)
                        body!!.user?.let { user ->
                            val name = listOfNotNull(user.firstName, user.lastName)
                                .joinToString(" ").ifBlank { null }
                            repository.sessionManager.saveUser(name, user.email)
                        }
                    }
                    // When MFA is pending, the body is still returned as Success with nothing
                    // persisted, so the caller can continue the MFA step.
                    Success(body)
                } else {
                    ErrorResult(ApiException(response.code(), body?.error ?: "Google sign-in failed", null))
                }
            } else {
                // Pull the "error" field out of the API's LoginResponse error body.
                val errMsg = response.errorBody()?.string()?.let {
                    // An error body that cannot be parsed falls back to the default message
                    // instead of throwing.
                    try {
                        val lr = repository.moshi
                            .adapter(LoginResponse::class.java)
                            .fromJson(it)
                        lr?.error
                    } catch (_: Exception) { null }
                } ?: "Google sign-in failed"
                ErrorResult(ApiException(response.code(), errMsg, null))
            }
        } catch (e: Exception) {
            // Thrown exceptions, including the parse path above, map to an error with no status
            // code.
            ErrorResult(ApiException(null, e.message ?: "Network error", null))
        }
    }
}
