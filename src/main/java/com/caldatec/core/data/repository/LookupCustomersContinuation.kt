/*
 * Searches customers by the query, asking for at most 10 results, and returns the matches as a
 * Result. An HTTP failure or a thrown exception becomes ErrorResult.
 */
package com.caldatec.core.data.repository

import com.caldatec.core.common.ApiException
import com.caldatec.core.common.ErrorResult
import com.caldatec.core.common.Result
import com.caldatec.core.common.Success

class LookupCustomersContinuation(
    private val customerRepository: CustomerRepository,
    private val query: String,
) {
    suspend fun execute(): Result<List<CustomerSearchResultDto>> = try {
        val response = customerRepository.customerApi.searchCustomers(query = query, limit = 10)
        if (response.isSuccessful) {
            // A successful response with no body, or with no results list, yields an empty list
            // rather than an error.
            Success(response.body()?.results ?: emptyList())
        } else {
            ErrorResult(ApiException(code = response.code(), message = "Lookup failed"))
        }
    } catch (ex: Exception) {
        ErrorResult(ApiException(message = ex.message ?: "Network error"))
    }
}
