/*
 * Sends an MFA action and method to the account API and turns the reply into ApiResult. A reply
 * counts as success only when the HTTP status is successful, a body is present and its success
 * flag is true.
 */
package com.caldatec.core.data.repository

import com.caldatec.core.common.ApiException
import com.caldatec.core.common.ApiResult
import com.caldatec.core.common.ErrorResult
import com.caldatec.core.common.Success
import com.caldatec.core.network.api.MfaManageRequest
import com.caldatec.core.network.api.MfaManageResponse

internal suspend fun AccountRepository.mfaManageCall(action: String, method: String): ApiResult<MfaManageResponse> {
    return try {
        val response = accountApi.manageMfa(MfaManageRequest(action = action, method = method))
        val body = response.body()
        val code = response.raw().code
        if (response.raw().isSuccessful && body != null && body.success) {
            Success(body)
        } else if (response.raw().isSuccessful) {
            // The HTTP status is successful but the body is missing or its success flag is false,
            // so the body's own error text is used if there is any.
            ErrorResult(ApiException(code, body?.error ?: "Unable to update MFA settings"))
        } else {
            // For a failed status, the error body is read as text and passed to parseErrorMessage,
            // and a fixed message is used when that gives null.
            val message = parseErrorMessage(response.errorBody()?.string()) ?: "Unable to update MFA settings"
            ErrorResult(ApiException(code, message))
        }
    } catch (exception: Exception) {
        ErrorResult(ApiException(message = exception.message ?: "Network error"))
    }
}
