/*
 * Searches customers by text, one page at a time, and returns that page's results list inside a
 * Result.
 */
package com.caldatec.core.data.repository

import com.caldatec.core.common.ApiException
import com.caldatec.core.common.ErrorResult
import com.caldatec.core.common.Result
import com.caldatec.core.common.Success
import com.caldatec.core.network.api.CustomerResponse

internal suspend fun CustomerRepository.searchCustomers(page: Int, search: String): Result<List<CustomerResponse>> {
    return try {
        // The page size is fixed at 20, and the search text is passed through as given.
        val response = customerApi.searchCustomers(page = page, pageSize = 20, search = search)
        if (response.isSuccessful) {
            // A missing body or missing results list gives Success with an empty list.
            Success(response.body()?.results ?: emptyList())
        } else {
            ErrorResult(ApiException(response.code(), "Failed to load customers", null))
        }
    } catch (e: Exception) {
        ErrorResult(ApiException(null, e.message ?: "Network error", null))
    }
}
