/*
 * Fetches one sale by its string id from the sales API and returns either the sale in Success or
 * the failure in ErrorResult.
 */
package com.caldatec.core.data.repository

import com.caldatec.core.common.ApiException
import com.caldatec.core.common.AppResult
import com.caldatec.core.common.ErrorResult
import com.caldatec.core.common.Success
import com.caldatec.core.network.api.SaleResponse

internal class GetSaleContinuation(
    private val repository: SalesRepository,
    private val saleId: String,
) {
    suspend fun execute(): AppResult<SaleResponse> {
        return try {
            val resp = repository.salesApi.getSale(saleId)
            if (resp.isSuccessful) {
                // On a successful status with no body, the method returns early with a code 404
                // error instead of Success.
                val body = resp.body() ?: return ErrorResult(ApiException(404, "Sale not found", null))
                Success(body)
            } else {
                // This message is built from the HTTP status message, not from the error body as
                // in the product calls.
                ErrorResult(ApiException(resp.code(), "Failed to load sale: ${resp.message()}", null))
            }
        } catch (e: Exception) {
            // Thrown exceptions map to an error with a null code.
            ErrorResult(ApiException(null, e.message ?: "Network error", null))
        }
    }
}
