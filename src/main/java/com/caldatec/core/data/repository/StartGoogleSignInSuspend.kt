/*
 * Starts browser-based Google sign-in by asking the auth API for an authorization URL. It returns
 * the URL trimmed in an ApiResult, or an ErrorResult carrying the HTTP code and the best available
 * message.
 */
package com.caldatec.core.data.repository

import com.caldatec.core.common.ApiException
import com.caldatec.core.common.ApiResult
import com.caldatec.core.common.ErrorResult
import com.caldatec.core.common.Success
import com.caldatec.core.network.api.GoogleBrowserStartResponse

internal suspend fun BiometricLoginRepository.startGoogleSignInSuspend(): ApiResult<String> = try {
    val response = authApi.googleBrowserStart()
    val body = response.body()
    if (response.raw().isSuccessful) {
        // Trimming first means a whitespace-only URL counts as missing. A 2xx reply without both
        // success=true and a URL is therefore still an error.
        val authUrl = body?.authUrl?.trim().orEmpty()
        if (body?.success == true && authUrl.isNotBlank()) {
            Success(authUrl)
        } else {
            ErrorResult(
                ApiException(
                    response.raw().code,
                    body?.error ?: "Google sign-in is unavailable",
                    null
                )
            )
        }
    } else {
        val errorBody = response.errorBody()?.string()
        // Non-2xx bodies are decoded with the same response type, and any decode failure falls
        // back to the fixed message.
        val errorMessage = if (errorBody?.isNotBlank() == true) {
            try {
                moshi.adapter(GoogleBrowserStartResponse::class.java)
                    .fromJson(errorBody)
                    ?.error
            } catch (_: Exception) {
                null
            }
        } else {
            null
        }
        ErrorResult(ApiException(response.raw().code, errorMessage ?: "Google sign-in is unavailable", null))
    }
} catch (e: Exception) {
    ErrorResult(ApiException(null, e.message ?: "Network error", null))
}
