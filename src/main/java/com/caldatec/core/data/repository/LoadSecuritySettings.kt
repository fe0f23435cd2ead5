/*
 * Fetches the account's security settings and returns them only when three things hold: the HTTP
 * call succeeds, the body reports success, and a security object is present. Every other outcome
 * becomes an ApiException that keeps the HTTP status code.
 */
package com.caldatec.core.data.repository

import com.caldatec.core.common.ApiException
import com.caldatec.core.common.ErrorResult
import com.caldatec.core.common.Result
import com.caldatec.core.common.Success
import com.caldatec.core.network.api.AccountSecurity

suspend fun AccountRepository.loadSecuritySettings(): Result<AccountSecurity> {
    return try {
        val response = accountApi.getSecurity()
        val body = response.body()
        val errorCode = response.code()
        val security = body?.security

        if (response.isSuccessful && body?.success == true && security != null) {
            Success(security)
        } else if (response.isSuccessful) {
            ErrorResult(
                ApiException(
                    message = body?.error ?: "Failed to load security settings",
                    statusCode = errorCode
                )
            )
        } else {
            // For a non-2xx reply, the message comes from parseErrorMessage on the raw error body,
            // with fixed text used when that returns null.
            ErrorResult(
                ApiException(
                    message = parseErrorMessage(errorBody = response.errorBody()?.string())
                        ?: "Failed to load security settings",
                    statusCode = errorCode
                )
            )
        }
    } catch (e: Exception) {
        ErrorResult(ApiException(message = e.message ?: "Network error"))
    }
}
