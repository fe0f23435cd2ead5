/*
 * Sends a registration request and maps the reply to an AppResult. On a 2xx reply flagged success
 * that needs neither MFA nor MFA setup, it saves the tokens in the session. If a user is present,
 * it also saves the display name and email before returning the body. Failure messages come from
 * the body, from the error field of the parsed error body, or from fixed fallbacks.
 */
package com.caldatec.core.data.repository

import com.caldatec.core.common.ApiException
import com.caldatec.core.common.AppResult
import com.caldatec.core.network.api.RegisterRequest
import com.caldatec.core.network.api.RegisterResponse

/**
 * Registers a new user. When no MFA step is required, stores the returned
 * tokens and user details in the session.
 */
internal suspend fun BiometricLoginRepository.registerUser(
    firstName: String,
    lastName: String,
    email: String,
    phone: String,
    password: String,
    agreeTerms: Boolean,
): AppResult<RegisterResponse> {
    return try {
        val response = authApi.register(
            RegisterRequest(
                firstName = firstName,
                lastName = lastName,
                email = email,
                phone = phone,
                password = password,
                agree = agreeTerms,
            )
        )
        if (response.isSuccessful) {
            val body = response.body()
            if (body != null && body.success) {
                // When MFA or MFA setup is pending nothing is stored, yet the body is still
                // returned as Success.
                if (!body.requiresMfa && !body.requiresMfaSetup) {
                    sessionManager.saveTokens(accessToken = body.token, tokenType = body.tokenType)
                    // If both names are blank the joined text is only whitespace, so the display
                    // name is saved as null.
                    body.user?.let { user ->
                        val displayName = listOf(user.firstName, user.lastName).joinToString(" ").ifBlank { null }
                        sessionManager.saveUser(displayName = displayName, email = user.email)
                    }
                }
                AppResult.Success(body)
            } else {
                // A 2xx without the success flag, or with a null body, is reported with a fixed
                // 400 code rather than the response's own code.
                AppResult.ErrorResult(
                    ApiException(400, body?.j ?: "Registration failed")
                )
            }
        } else {
            val errBody = response.errorBody()?.string()
            // Any failure to parse the error body or read the field yields null, so the fixed
            // message is used.
            val errMsg = if (!errBody.isNullOrBlank()) {
                try {
                    val parsed = moshi.adapter(RegisterResponse::class.java).fromJson(errBody)
                    // The error message is read reflectively from the parsed error body
                    val errorField = RegisterResponse::class.java.getDeclaredField("error")
                    errorField.isAccessible = true
                    errorField.get(parsed) as? String
                } catch (e: Exception) { null }
            } else null
            AppResult.ErrorResult(
                ApiException(response.code(), errMsg ?: "Registration failed")
            )
        }
    } catch (e: Exception) {
        // Exceptions from the request itself end here as an error with no HTTP code.
        AppResult.ErrorResult(ApiException(message = e.message ?: "Network error"))
    }
}
