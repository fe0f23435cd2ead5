/*
 * Rejects a snap check with a reason and returns the updated snap check as a Result. Unlike the
 * other loaders, its error message comes from the server's error body when one is present.
 */
package com.caldatec.core.data.repository

import com.caldatec.core.common.ApiException
import com.caldatec.core.common.ErrorResult
import com.caldatec.core.common.Result
import com.caldatec.core.common.Success
import com.caldatec.core.network.api.SnapCheckRejectRequest
import com.caldatec.core.network.api.SnapCheckResponse

internal suspend fun SnapCheckRepository.rejectSnapCheck(id: Int, reason: String): Result<SnapCheckResponse> {
    return try {
        val response = snapCheckApi.rejectSnapCheck(id, SnapCheckRejectRequest(reason))
        if (response.isSuccessful) {
            response.body()?.let { Success(it) }
                ?: ErrorResult(ApiException(500, "Empty response", null))
        } else {
            // The raw error body text becomes the exception message; the fixed text is used only
            // when there is no error body.
            val error = response.errorBody()?.string() ?: "Failed to reject snapcheck"
            ErrorResult(ApiException(response.code(), error, null))
        }
    } catch (e: Exception) {
        ErrorResult(ApiException(null, e.message ?: "Network error", null))
    }
}
