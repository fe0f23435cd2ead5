/*
 * Loads one customer by id and wraps the outcome in a Result, using the same success, HTTP-error
 * and thrown-error branches as the other repository loaders.
 */
package com.caldatec.core.data.repository

import com.caldatec.core.common.ApiException
import com.caldatec.core.common.ErrorResult
import com.caldatec.core.common.Result
import com.caldatec.core.common.Success
import com.caldatec.core.network.api.CustomerResponse

internal suspend fun CustomerRepository.loadCustomer(customerId: String): Result<CustomerResponse> {
    return try {
        val response = customerApi.getCustomer(customerId)
        if (response.isSuccessful) {
            // If the server answers with success but no body, the result is an error with code 500
            // and "No data returned".
            response.body()?.let { Success(it) }
                ?: ErrorResult(ApiException(500, "No data returned", null))
        } else {
            ErrorResult(ApiException(response.code(), "Failed to load customer", null))
        }
    } catch (e: Exception) {
        ErrorResult(ApiException(null, e.message ?: "Network error", null))
    }
}
