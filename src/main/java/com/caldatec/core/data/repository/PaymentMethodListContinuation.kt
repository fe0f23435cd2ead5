/*
 * Adds payment-method listing to SalesRepository. On the IO dispatcher it asks salesApi for
 * methods filtered by the active flag and wraps the outcome in Success or ErrorResult.
 */
package com.caldatec.core.data.repository

import com.caldatec.core.common.ApiException
import com.caldatec.core.common.ErrorResult
import com.caldatec.core.common.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SalesRepository.listPaymentMethods(
    active: Boolean
) = withContext(Dispatchers.IO) {
    try {
        val response = salesApi.listPaymentMethods(active)
        if (!response.isSuccessful) {
            return@withContext ErrorResult(
                ApiException(
                    code = response.code(),
                    message = "Failed to load payment methods"
                )
            )
        }
        // A missing body or results list gives an empty list, not an error.
        Success(response.body()?.results.orEmpty())
    } catch (e: Exception) {
        // Thrown errors carry a null code.
        ErrorResult(ApiException(code = null, message = e.message ?: "Network error"))
    }
}
