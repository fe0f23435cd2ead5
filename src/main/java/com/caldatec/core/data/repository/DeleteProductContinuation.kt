/*
 * Deletes a product by id through the inventory API and turns each outcome into an AppResult, so
 * failures come back as ErrorResult rather than as thrown exceptions.
 */
package com.caldatec.core.data.repository

import com.caldatec.core.common.ApiException
import com.caldatec.core.common.AppResult
import com.caldatec.core.common.ErrorResult
import com.caldatec.core.common.Success

internal class DeleteProductContinuation(
    private val repository: InventoryRepository,
    private val id: Int,
) {
    suspend fun execute(): AppResult<Unit> {
        return try {
            val resp = repository.inventoryApi.deleteProduct(id)
            // A non-success status keeps its HTTP code and uses the error body text when there is
            // one, else a fixed message.
            if (resp.isSuccessful) Success(Unit)
            else ErrorResult(ApiException(resp.code(), resp.errorBody()?.string() ?: "Failed to delete product", null))
        } catch (e: Exception) {
            // Exceptions thrown by the call get a null code, which sets them apart from HTTP
            // errors.
            ErrorResult(ApiException(null, e.message ?: "Network error", null))
        }
    }
}
