/*
 * Runs a suspend API call supplied by the caller and maps its ActionResponse to an AccountMutation
 * result, so account actions share one error policy. A failure falls into one of three cases: HTTP
 * success with a missing body or false flag, HTTP failure, or a thrown exception.
 */
package com.caldatec.core.data.repository

import com.caldatec.core.common.AccountMutation
import com.caldatec.core.common.ApiException
import com.caldatec.core.common.ApiResult
import com.caldatec.core.common.ErrorResult
import com.caldatec.core.common.Success
import com.caldatec.core.network.api.ActionResponse
import retrofit2.Response

internal suspend fun AccountRepository.runActionBlock(block: suspend () -> Response<ActionResponse>): ApiResult<AccountMutation> {
    return try {
        // The block runs inside the try, so exceptions it throws become an ErrorResult.
        val response = block()
        val body = response.body()
        if (response.raw().isSuccessful && body != null && body.success) {
            // A null message becomes an empty string, and requiresMfa and redirect are copied as
            // given.
            Success(
                AccountMutation(
                    message = body.message.orEmpty(),
                    requiresMfa = body.requiresMfa,
                    redirectMode = body.redirect,
                ),
            )
        } else {
            val code = response.raw().code
            if (response.raw().isSuccessful) {
                ErrorResult(ApiException(code, body?.error ?: "Request failed"))
            } else {
                // The error body is read as text and parsed, and if that gives null, "Request
                // failed" is used.
                val fallback = parseErrorMessage(response.errorBody()?.string()) ?: "Request failed"
                ErrorResult(ApiException(code, fallback))
            }
        }
    } catch (exception: Exception) {
        ErrorResult(ApiException(message = exception.message ?: "Network error"))
    }
}
