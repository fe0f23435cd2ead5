/*
 * Runs a product search by handing the query to the inventory repository's fetchProducts and
 * returning only the items of the resulting page.
 */
package com.caldatec.core.data.repository

import com.caldatec.core.common.ApiException
import com.caldatec.core.common.ApiResult
import com.caldatec.core.network.api.ProductResponse

/**
 * Searches products by a text query.
 */
internal class SearchQuerySuspend(
    private val repository: InventoryRepository,
    private val query: String,
) {
    suspend operator fun invoke(): ApiResult<List<ProductWithStock>> {
        return try {
            // Errors are passed through unchanged, and Loading is re-emitted under the list type.
            when (val result = repository.fetchProducts(search = query)) {
                is ApiResult.Success -> {
                    ApiResult.Success(result.data.items)
                }
                is ApiResult.ErrorResult -> result
                is ApiResult.Loading -> ApiResult.Loading
            }
        } catch (e: Exception) {
            ApiResult.ErrorResult(
                ApiException(code = null, message = e.message ?: "Network error"),
            )
        }
    }
}
