/*
 * Fetches one product by id from the inventory API and maps the response to an AppResult. The
 * class is also a suspend function taking a CoroutineScope, so it can be passed straight in as a
 * block, for example to withContext. In that case invoke ignores the scope and calls execute.
 */
package com.caldatec.core.data.repository

import com.caldatec.core.common.ApiException
import com.caldatec.core.common.AppResult
import com.caldatec.core.common.ErrorResult
import com.caldatec.core.common.Success
import com.caldatec.core.network.api.ProductResponse
import kotlinx.coroutines.CoroutineScope

internal class GetProductContinuation(
    private val repository: InventoryRepository,
    private val id: Int,
) : suspend (CoroutineScope) -> AppResult<ProductResponse> {
    /** The call as a withContext block. */
    override suspend fun invoke(scope: CoroutineScope) = execute()

    suspend fun execute(): AppResult<ProductResponse> {
        return try {
            val resp = repository.inventoryApi.getProduct(id)
            // On a successful status with a null body, the method returns early with a code 500
            // error, so Success never holds null. Other failures use the error body text when
            // there is one.
            if (resp.isSuccessful) Success(resp.body() ?: return ErrorResult(ApiException(500, "Empty response", null)))
            else ErrorResult(ApiException(resp.code(), resp.errorBody()?.string() ?: "Failed to load product", null))
        } catch (e: Exception) {
            // Any exception from the call becomes an ErrorResult with a null code.
            ErrorResult(ApiException(null, e.message ?: "Network error", null))
        }
    }
}
