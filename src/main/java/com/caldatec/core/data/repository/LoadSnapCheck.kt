/*
 * Fetches one snapcheck by id. Unlike the list loaders, a successful response with no body is an
 * error, reported with code 500 and "Empty response".
 */
package com.caldatec.core.data.repository

import com.caldatec.core.common.ApiException
import com.caldatec.core.common.ApiResult
import com.caldatec.core.common.ErrorResult
import com.caldatec.core.common.Success
import com.caldatec.core.network.api.SnapCheckResponse

internal suspend fun SnapCheckRepository.loadSnapCheck(id: Int): ApiResult<SnapCheckResponse> {
    return try {
        val response = snapCheckApi.getSnapCheck(id)
        if (response.raw().isSuccessful) {
            // This return leaves loadSnapCheck itself from inside the try, so an empty body never
            // reaches Success.
            val body = response.body() ?: return ErrorResult(ApiException(500, "Empty response"))
            Success(body)
        } else {
            ErrorResult(ApiException(response.raw().code, "Failed to load snapcheck"))
        }
    } catch (exception: Exception) {
        // Exceptions from the call are reported with no status code, using the exception message
        // or "Network error".
        ErrorResult(ApiException(message = exception.message ?: "Network error"))
    }
}
