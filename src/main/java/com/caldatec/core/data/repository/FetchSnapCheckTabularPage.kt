/*
 * Loads one page of a snap check's tabular data and turns every outcome into a Result: Success
 * with the body, or an ApiException holding the HTTP code, or a null code when the call throws.
 */
package com.caldatec.core.data.repository

import com.caldatec.core.common.ApiException
import com.caldatec.core.common.ErrorResult
import com.caldatec.core.common.Result
import com.caldatec.core.common.Success
import com.caldatec.core.network.api.SnapCheckTabularResponse

internal suspend fun SnapCheckRepository.fetchSnapCheckTabularPage(id: Int, page: Int, pageSize: Int): Result<SnapCheckTabularResponse> {
    return try {
        val response = snapCheckApi.getTabularPage(id, page, pageSize)
        if (response.isSuccessful) {
            // A successful reply with no body becomes an error with code 500, not a Success.
            response.body()?.let { Success(it) }
                ?: ErrorResult(ApiException(500, "Empty response", null))
        } else {
            ErrorResult(ApiException(response.code(), "Failed to load items", null))
        }
    } catch (e: Exception) {
        ErrorResult(ApiException(null, e.message ?: "Network error", null))
    }
}
