/*
 * Sends a quick-create customer request built from the cleaned name, phone and email, and turns
 * every outcome into a Result instead of throwing. A successful response with a body gives
 * Success, and anything else gives ErrorResult with an ApiException.
 */
package com.caldatec.core.data.repository

import com.caldatec.core.common.ApiException
import com.caldatec.core.common.ErrorResult
import com.caldatec.core.common.Result
import com.caldatec.core.common.Success
import com.caldatec.core.network.api.CustomerResponse
import com.caldatec.core.network.api.QuickCreateCustomerRequest

class CreateCustomerContinuation(
    private val customerRepository: CustomerRepository,
    private val name: String,
    private val phone: String?,
    private val email: String?,
) {
    suspend fun execute(): Result<CustomerResponse> = try {
        val cleanName = name.trim()
        // A blank phone or email, such as "  ", is sent as null, so only values with content reach
        // the request.
        val cleanPhone = phone?.takeIf { it.isNotBlank() }
        val cleanEmail = email?.takeIf { it.isNotBlank() }

        val request = QuickCreateCustomerRequest(
            name = cleanName,
            phone = cleanPhone,
            email = cleanEmail,
        )

        val response = customerRepository.customerApi.createCustomer(request)
        if (response.isSuccessful) {
            val body = response.body()
            // A successful status with no body still fails, as an ApiException built with 500 and
            // a fixed message.
            if (body != null) Success(body) else ErrorResult(ApiException(500, "No data returned"))
        } else {
            ErrorResult(ApiException(code = response.code(), message = "Failed to create customer: ${response.message()}"))
        }
    } catch (e: Exception) {
        ErrorResult(ApiException(message = e.message ?: "Network error"))
    }
}
