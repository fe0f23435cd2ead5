/*
 * Requests MFA setup details for the given method and wraps the whole response body in an
 * ApiResult. It splits outcomes three ways, as the invitation loader does.
 */
package com.caldatec.core.data.repository

import com.caldatec.core.common.ApiException
import com.caldatec.core.common.ApiResult
import com.caldatec.core.common.ErrorResult
import com.caldatec.core.common.Success
import com.caldatec.core.network.api.MfaSetupMethodResponse

internal suspend fun AccountRepository.loadMfaSetupSuspend(method: String): ApiResult<MfaSetupMethodResponse> = try {
    val response = accountApi.mfaSetup(method)
    val body = response.body()
    val code = response.raw().code
    if (response.raw().isSuccessful && body != null && body.success) {
        Success(body)
    } else if (response.raw().isSuccessful) {
        ErrorResult(ApiException(code, body?.error ?: "Unable to load MFA setup", null))
    } else {
        // Non-2xx replies read the error body once and pass its text to parseErrorMessage. When
        // that yields null, the fixed message is used.
        val message = parseErrorMessage(response.errorBody()?.string()) ?: "Unable to load MFA setup"
        ErrorResult(ApiException(code, message, null))
    }
} catch (e: Exception) {
    ErrorResult(ApiException(null, e.message ?: "Network error", null))
}
