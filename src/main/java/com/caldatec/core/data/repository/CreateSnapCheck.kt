/*
 * Sends a SnapCheckCreateRequest through snapCheckApi and wraps the reply in a Result: the created
 * SnapCheckResponse on success, or an ApiException with a status and message on failure.
 */
package com.caldatec.core.data.repository

import com.caldatec.core.common.ApiException
import com.caldatec.core.common.ErrorResult
import com.caldatec.core.common.Result
import com.caldatec.core.common.Success
import com.caldatec.core.network.api.SnapCheckCreateRequest
import com.caldatec.core.network.api.SnapCheckResponse

suspend fun SnapCheckRepository.createSnapCheck(request: SnapCheckCreateRequest): Result<SnapCheckResponse> {
    return try {
        val response = snapCheckApi.createSnapCheck(request)
        if (response.isSuccessful) {
            val body = response.body()
            if (body != null) {
                Success(body)
            } else {
                ErrorResult(ApiException(500, "Empty response"))
            }
        } else {
            // A non-2xx reply keeps the server's status code, and the raw error body text becomes
            // the message when there is one.
            ErrorResult(
                ApiException(
                    response.code(),
                    response.errorBody()?.string() ?: "Failed to create snapcheck"
                )
            )
        }
    } catch (e: Exception) {
        // Any exception raised by the call or while reading the error body ends up here. When it
        // has no message, it is reported as a network error.
        ErrorResult(ApiException(message = e.message ?: "Network error"))
    }
}
