/*
 * Asks the account API for the user's MFA methods and turns every outcome into an AppResult rather
 * than a thrown exception. A 2xx reply flagged success gives the methods, and any other 2xx gives
 * the body's error text. A non-2xx reply gives text parsed from the error body, and an exception
 * gives a network error.
 */
package com.caldatec.core.data.repository

import com.caldatec.core.common.ApiException
import com.caldatec.core.common.AppResult

/**
 * Fetches the user's configured MFA methods.
 */
internal suspend fun AccountRepository.fetchMfaMethods(): AppResult<MfaMethodsData> {
    return try {
        val response = accountApi.getMfaMethods()
        val code = response.code()
        val body = response.body()
        when {
            response.isSuccessful && body?.success == true -> {
                AppResult.Success(body.methods)
            }
            // A 2xx with a null body also lands here and takes the fixed message.
            response.isSuccessful -> AppResult.ErrorResult(
                ApiException(code, body?.error ?: "Failed to load MFA settings")
            )
            else -> AppResult.ErrorResult(
                ApiException(code, parseErrorMessage(response.errorBody()?.string())
                    ?: "Failed to load MFA settings")
            )
        }
    } catch (e: Exception) {
        // This is the only branch that builds its ApiException without an HTTP code.
        AppResult.ErrorResult(ApiException(message = e.message ?: "Network error"))
    }
}
