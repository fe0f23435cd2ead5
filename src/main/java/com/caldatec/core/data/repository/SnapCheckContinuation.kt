/*
 * Loads one snapcheck by id and returns it as a Result. A successful reply with no body becomes
 * ErrorResult with status 500, and a failed reply carries the error body text as its message.
 */
package com.caldatec.core.data.repository

import com.caldatec.core.common.ApiException
import com.caldatec.core.common.ErrorResult
import com.caldatec.core.common.Result
import com.caldatec.core.common.Success
import com.caldatec.core.network.api.SnapCheckResponse

class SnapCheckContinuation(
    private val snapCheckRepository: SnapCheckRepository,
    private val id: Int,
) {
    suspend fun execute(): Result<SnapCheckResponse> = try {
        val response = snapCheckRepository.snapCheckApi.getSnapCheck(id)
        if (response.isSuccessful) {
            val body = response.body()
            if (body != null) Success(body) else ErrorResult(ApiException(httpStatus = 500, message = "Empty response"))
        } else {
            // The raw error body text is used as the message unchanged, and the fixed text is used
            // only when there is no error body.
            ErrorResult(ApiException(httpStatus = response.code(), message = response.errorBody()?.string() ?: "Failed to submit snapcheck"))
        }
    } catch (ex: Exception) {
        ErrorResult(ApiException(message = ex.message ?: "Network error"))
    }
}
