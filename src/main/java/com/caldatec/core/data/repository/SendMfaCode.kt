/*
 * Asks the server to send an MFA code to a user, optionally by a named method. It counts as
 * success only when the HTTP call succeeds and the body's success flag is true. Any other outcome
 * becomes an ApiException with the best message available.
 */
package com.caldatec.core.data.repository

import com.caldatec.core.common.ApiException
import com.caldatec.core.common.ErrorResult
import com.caldatec.core.common.Result
import com.caldatec.core.common.Success
import com.caldatec.core.network.api.MfaSendCodeRequest
import com.caldatec.core.network.api.MfaSendCodeResponse

internal suspend fun AccountRepository.sendMfaCode(userId: Int, method: String?): Result<MfaSendCodeResponse> {
    return try {
        val response = accountApi.sendMfaCode(MfaSendCodeRequest(userId, method))
        val body = response.body()
        // A 2xx reply whose body is missing, or whose success flag is false or null, goes to the
        // error branch.
        if (response.isSuccessful && body?.success == true) {
            Success(body)
        } else {
            // On a 2xx reply that still failed, the message comes from the body. On an HTTP error,
            // it comes from the parsed error body. In both cases the generic text is used if
            // nothing is found.
            val errorMessage = if (response.isSuccessful) {
                body?.message ?: "Unable to send verification code"
            } else {
                parseErrorMessage(response.errorBody()?.string()) ?: "Unable to send verification code"
            }
            ErrorResult(ApiException(response.code(), errorMessage, null))
        }
    } catch (e: Exception) {
        ErrorResult(ApiException(null, e.message ?: "Network error", null))
    }
}
