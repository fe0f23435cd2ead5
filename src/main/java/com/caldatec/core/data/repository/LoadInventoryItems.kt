/*
 * Fetches a store's inventory items and wraps the outcome in ApiResult, keeping the status code of
 * a failed HTTP response and passing no code for a thrown exception.
 */
package com.caldatec.core.data.repository

import com.caldatec.core.common.ApiException
import com.caldatec.core.common.ApiResult
import com.caldatec.core.common.ErrorResult
import com.caldatec.core.common.Success

internal suspend fun SnapCheckRepository.loadInventoryItems(storeId: Int): ApiResult<List<InventoryItem>> {
    return try {
        val response = snapCheckApi.getInventoryItems(storeId)
        if (response.raw().isSuccessful) {
            // A successful response whose body is null yields an empty list, not an error.
            Success(response.body()?.items ?: emptyList())
        } else {
            ErrorResult(ApiException(response.raw().code, "Failed to load inventory items"))
        }
    } catch (exception: Exception) {
        ErrorResult(ApiException(message = exception.message ?: "Network error"))
    }
}
