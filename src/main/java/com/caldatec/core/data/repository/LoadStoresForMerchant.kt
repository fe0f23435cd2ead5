/*
 * Loads the store list for a merchant id through merchantApi. It returns the stores on a 2xx reply
 * with a body, and an ApiException otherwise.
 */
package com.caldatec.core.data.repository

import com.caldatec.core.common.ApiException
import com.caldatec.core.common.ErrorResult
import com.caldatec.core.common.Result
import com.caldatec.core.common.Success
import com.caldatec.core.network.api.Store

suspend fun MerchantRepository.loadStoresForMerchant(merchantId: Int): Result<List<Store>> {
    return try {
        val response = merchantApi.getStores(merchantId)
        val body = response.body()
        val errorCode = response.code()

        if (response.isSuccessful && body != null) {
            Success(body.stores)
        } else if (errorCode == 401 || errorCode == 403) {
            ErrorResult(ApiException(401, "You do not have access to this merchant"))
        } else {
            // Any other failure, including a 2xx reply with no body (status 200), keeps the real
            // status code and gets a generic message.
            ErrorResult(
                ApiException(
                    message = "Unable to load stores for this merchant",
                    statusCode = errorCode
                )
            )
        }
    } catch (error: Exception) {
        ErrorResult(ApiException(message = error.message ?: "Network error"))
    }
}
