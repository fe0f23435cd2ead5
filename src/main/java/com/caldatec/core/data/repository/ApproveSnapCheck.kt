/*
 * Approves one snapcheck through the repository's snapCheckApi and turns every outcome into a
 * Result: the response body on success, or an ApiException, so exceptions from the call are
 * returned rather than thrown.
 */
package com.caldatec.core.data.repository

import com.caldatec.core.common.ApiException
import com.caldatec.core.common.ErrorResult
import com.caldatec.core.common.Result
import com.caldatec.core.common.Success
import com.caldatec.core.network.api.SnapCheckResponse

suspend fun SnapCheckRepository.approveSnapCheck(id: Int): Result<SnapCheckResponse> {
    return try {
        val response = snapCheckApi.approveSnapCheck(id)
        if (response.isSuccessful) {
            val body = response.body()
            if (body != null) {
                Success(body)
            } else {
                // A 2xx reply with no body still counts as a failure and is reported with status
                // 500.
                ErrorResult(ApiException(500, "Empty response"))
            }
        } else {
            ErrorResult(
                ApiException(
                    response.code(),
                    response.errorBody()?.string() ?: "Failed to approve snapcheck"
                )
            )
        }
    } catch (e: Exception) {
        ErrorResult(ApiException(message = e.message ?: "Network error"))
    }
}
