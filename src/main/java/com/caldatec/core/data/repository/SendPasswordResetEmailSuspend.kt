/*
 * Requests a password reset email for the given address. It returns Unit on a 2xx reply, and
 * otherwise an ErrorResult with the HTTP code.
 */
package com.caldatec.core.data.repository

import com.caldatec.core.common.ApiException
import com.caldatec.core.common.ApiResult
import com.caldatec.core.common.ErrorResult
import com.caldatec.core.common.Success
import com.caldatec.core.network.api.PasswordResetRequest
import com.caldatec.core.network.api.PasswordResetResponse

internal suspend fun BiometricLoginRepository.sendPasswordResetEmailSuspend(
    email: String
): ApiResult<Unit> = try {
    // The address is trimmed, so surrounding spaces never reach the server.
    val response = authApi.sendPasswordReset(PasswordResetRequest(email = email.trim()))

    if (response.raw().isSuccessful) {
        Success(Unit)
    } else {
        val errorBody = response.errorBody()?.string()
        // If the error body is blank, fails to parse or has no error field, message stays null and
        // the fixed fallback text is used.
        val message = if (errorBody?.isNotBlank() == true) {
            try {
                moshi.adapter(PasswordResetResponse::class.java)
                    .fromJson(errorBody)
                    ?.error
            } catch (_: Exception) {
                null
            }
        } else {
            null
        }
        ErrorResult(ApiException(response.raw().code, message ?: "Failed to send reset email", null))
    }
} catch (e: Exception) {
    ErrorResult(ApiException(null, e.message ?: "Network error", null))
}
