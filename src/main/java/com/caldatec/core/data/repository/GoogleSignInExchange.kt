package com.caldatec.core.data.repository

import com.caldatec.core.common.ApiException
import com.caldatec.core.common.CommonUtils
import com.caldatec.core.common.ErrorResult
import com.caldatec.core.common.Success
import com.caldatec.core.network.api.GoogleBrowserExchangeRequest
import com.caldatec.core.network.api.LoginResponse

/**
 * Completes Google sign-in by exchanging the one-time [exchangeCode] with the server.
 *
 * On success the session is persisted; when the server requires MFA or MFA setup
 * only the [LoginResponse] is returned and no tokens are stored.
 */
internal suspend fun BiometricLoginRepository.googleSignInExchange(exchangeCode: String): CommonUtils<LoginResponse> {
    // Any exception from the call or from saving the session becomes an ErrorResult with the
    // exception message, or "Network error" when it has none.
    return try {
        val response = authApi.googleBrowserExchange(
            GoogleBrowserExchangeRequest(exchangeCode = exchangeCode.trim()),
        )
        if (response.isSuccessful) {
            val body = response.body()
            // A 2xx response with a null body or success not true is still an error, carrying the
            // HTTP code.
            if (body?.success == true) {
                // Persist tokens/identity only when login completed (not MFA pending setup).
                if (!body.requiresMfa && !body.requiresMfaSetup) {
                    sessionManager.saveTokens(
                        accessToken = body.getAccessToken(),
                        tokenType = body.getTokenType(),
                    )
                    // Non-null name parts are joined with a space: "A" and "B" give "A B", only
                    // "A" gives "A", and a blank result is stored as null.
                    body.user?.let { user ->
                        val fullName = listOfNotNull(
                            user.firstName,
                            user.lastName,
                        ).joinToString(" ").takeIf { it.isNotBlank() }
                        sessionManager.saveUser(displayName = fullName, email = user.email)
                    }
                }
                // MFA-pending responses are returned as Success too, so callers must check
                // requiresMfa and requiresMfaSetup.
                Success(body)
            } else {
                ErrorResult(
                    ApiException(
                        code = response.code(),
                        message = body?.getError() ?: "Google sign-in failed",
                    ),
                )
            }
        } else {
            val errorBody = response.errorBody()?.string()
            // A null or blank error body goes straight to the generic message.
            val message = if (errorBody.isNullOrBlank()) {
                "Google sign-in failed"
            } else {
                // A parse failure, a field read failure or a non-String value falls back to the
                // generic message.
                val parsedError = try {
                    val parsed = moshi.adapter(LoginResponse::class.java).fromJson(errorBody)
                    // The error text is read reflectively from the parsed error body.
                    val errorField = LoginResponse::class.java.getDeclaredField("error")
                    errorField.isAccessible = true
                    errorField.get(parsed) as? String
                } catch (e: Exception) {
                    null
                }
                parsedError ?: "Google sign-in failed"
            }
            ErrorResult(
                ApiException(
                    code = response.code(),
                    message = message,
                ),
            )
        }
    } catch (e: Exception) {
        ErrorResult(ApiException(message = e.message ?: "Network error"))
    }
}
