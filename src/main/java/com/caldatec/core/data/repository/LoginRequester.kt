/*
 * Logs in with the trimmed identifier and the password. On a successful reply with no MFA step
 * pending, it saves the token and profile before returning Success. A 2xx reply without success
 * gives code 401. Any other status takes its message from the error body. Exceptions become
 * network error results.
 */
package com.caldatec.core.data.repository

import com.caldatec.core.common.ApiException
import com.caldatec.core.common.ErrorResult
import com.caldatec.core.common.Success
import com.caldatec.core.network.api.LoginRequest
import com.caldatec.core.network.api.LoginResponse

class LoginRequester(
    private val repository: BiometricLoginRepository,
    private val identifier: String,
    private val password: String,
) {
    suspend fun login() = try {
        val request = LoginRequest(identifier.trim(), password)
        val response = repository.authApi.login(request)

        if (response.isSuccessful) {
            val body = response.body()
            if (body != null && body.success) {
                // When MFA or MFA setup is required, Success is still returned but nothing is
                // saved.
                if (!body.requiresMfa && !body.requiresMfaSetup) {
                    repository.sessionManager.saveAuthToken(body.token, body.tokenType)
                    // A name made only of spaces, such as two empty names joined into " ", is
                    // saved as a null display name.
                    body.user?.let { user ->
                        repository.sessionManager.saveUserProfile(
                            displayName = listOf(user.firstName, user.lastName)
                                .joinToString(" ")
                                .ifBlank { null },
                            email = user.email,
                        )
                    }
                }
                Success(body)
            } else {
                ErrorResult(ApiException(401, body?.error ?: "Login failed"))
            }
        } else {
            // An OkHttp body can be read only once, so its text is kept here.
            val rawErrorBody = response.errorBody()?.string()
            val errorMessage = if (!rawErrorBody.isNullOrBlank()) {
                try {
                    val parsed = repository.moshi
                        .adapter(LoginResponse::class.java)
                        .fromJson(rawErrorBody)
                    // The error text is read reflectively from the parsed error body.
                    val declaredField = LoginResponse::class.java.getDeclaredField("error")
                    declaredField.isAccessible = true
                    // A failed parse, a null parse result or a non-String field all give null,
                    // which falls back to "Login failed".
                    declaredField.get(parsed) as? String
                } catch (e: Exception) {
                    null
                }
            } else {
                null
            }

            ErrorResult(
                ApiException(
                    code = response.code(),
                    message = errorMessage ?: "Login failed",
                ),
            )
        }
    } catch (e: Exception) {
        ErrorResult(ApiException(message = e.message ?: "Network error"))
    }
}
