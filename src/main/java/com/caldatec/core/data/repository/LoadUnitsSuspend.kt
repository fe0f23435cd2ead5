/*
 * Fetches inventory units in a single request and returns them as an ApiResult. Non-2xx replies
 * and exceptions map to an ErrorResult.
 */
package com.caldatec.core.data.repository

import com.caldatec.core.common.ApiException
import com.caldatec.core.common.ApiResult
import com.caldatec.core.network.api.UnitResponse
import com.caldatec.core.common.ErrorResult
import com.caldatec.core.common.Success

internal suspend fun InventoryRepository.loadUnitsSuspend(): ApiResult<List<UnitResponse>> = try {
    val response = inventoryApi.listUnits(pageSize = 100)
    if (response.raw().isSuccessful) {
        val body = response.body()
        // A 2xx reply with no body, or with null results, yields an empty list rather than an
        // error.
        Success(body?.results ?: emptyList())
    } else {
        ErrorResult(ApiException(response.raw().code, "Failed to load units", null))
    }
} catch (e: Exception) {
    ErrorResult(ApiException(null, e.message ?: "Network error", null))
}
