/*
 * Posts one sale request through the sales API and turns the reply into a Result of SaleResponse.
 * Failures are checked in this order: HTTP status, then a missing body, then the body's own
 * success flag. Only a reply that passes all three checks reaches toSaleResponse, which maps it
 * together with the original request.
 */
package com.caldatec.core.data.repository

import com.caldatec.core.common.ApiException
import com.caldatec.core.common.ErrorResult
import com.caldatec.core.common.Result
import com.caldatec.core.common.Success
import com.caldatec.core.network.api.CreateSaleRequest
import com.caldatec.core.network.api.SaleResponse
import java.net.HttpURLConnection

class CreateSale(
    private val repository: SalesRepository,
    private val request: CreateSaleRequest
) {
    suspend operator fun invoke(): Result<SaleResponse> {
        return try {
            val response = repository.salesApi.createSale(request)
            val raw = response.raw()
            if (!raw.isSuccessful) {
                val errorBody = response.errorBody()?.string()
                // The repository's parsed error-body message comes first. If it gives null, the
                // HTTP reason phrase is used instead, as in "Failed to create sale: Bad Request".
                val message = repository.extractErrorMessage(errorBody) ?: "Failed to create sale: ${response.message()}"
                return ErrorResult(ApiException(response.code(), message))
            }
            val body = response.body()
            if (body == null) {
                // A success status with no body is reported as 500, not as the real status code.
                return ErrorResult(ApiException(HttpURLConnection.HTTP_INTERNAL_ERROR, "Sale created but no data returned"))
            }
            if (!body.success) {
                // The HTTP status was a success here, so the code passed along is a 2xx. The
                // body's error text is preferred over its message.
                return ErrorResult(ApiException(response.code(), body.error ?: body.message ?: "Failed to create sale"))
            }
            Success(repository.toSaleResponse(body, request))
        } catch (exception: Exception) {
            ErrorResult(ApiException(message = exception.message ?: "Network error"))
        }
    }
}
