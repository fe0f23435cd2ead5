/*
 * Loads product categories from the inventory API in one request, with a fixed argument of 100,
 * and returns the results list or an ErrorResult.
 */
package com.caldatec.core.data.repository

import com.caldatec.core.common.ApiException
import com.caldatec.core.common.AppResult
import com.caldatec.core.common.ErrorResult
import com.caldatec.core.common.Success

internal class GetCategoriesContinuation(
    private val repository: InventoryRepository,
) {
    suspend fun execute(): AppResult<List<Any?>> {
        return try {
            val resp = repository.inventoryApi.getCategories(100)
            // A successful response with no body or no results gives an empty list, not an error.
            // A failure keeps the status code but drops the error body.
            if (resp.isSuccessful) Success(resp.body()?.results ?: emptyList())
            else ErrorResult(ApiException(resp.code(), "Failed to load categories", null))
        } catch (e: Exception) {
            ErrorResult(ApiException(null, e.message ?: "Network error", null))
        }
    }
}
