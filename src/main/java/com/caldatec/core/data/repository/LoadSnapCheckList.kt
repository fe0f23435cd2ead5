/*
 * Loads one page of snap checks, optionally filtered by status, and returns only the page's
 * results list inside a Result.
 */
package com.caldatec.core.data.repository

import com.caldatec.core.common.ApiException
import com.caldatec.core.common.ErrorResult
import com.caldatec.core.common.Result
import com.caldatec.core.common.Success
import com.caldatec.core.network.api.SnapCheckResponse

internal suspend fun SnapCheckRepository.loadSnapCheckList(page: Int, status: String?): Result<List<SnapCheckResponse>> {
    return try {
        // The page size is always 20, so callers choose only the page number.
        val response = snapCheckApi.getSnapChecks(status = status, page = page, pageSize = 20)
        if (response.isSuccessful) {
            // A missing body or missing results list yields Success with an empty list, not an
            // error.
            Success(response.body()?.results ?: emptyList())
        } else {
            ErrorResult(ApiException(response.code(), "Failed to load snapchecks", null))
        }
    } catch (e: Exception) {
        ErrorResult(ApiException(null, e.message ?: "Network error", null))
    }
}
