/*
 * Fetches a merchant's offline status from the report API as a map, giving an empty map when a
 * successful reply has no body. An HTTP failure or a thrown exception gives ErrorResult.
 */
package com.caldatec.core.data.repository

import com.caldatec.core.common.ApiException
import com.caldatec.core.common.ErrorResult
import com.caldatec.core.common.Result
import com.caldatec.core.common.Success

class OfflineStatusContinuation(
    private val offlineRepository: OfflineRepository,
    private val merchantId: Int,
) {
    suspend fun execute(): Result<Map<String, Any>> = try {
        val response = offlineRepository.offlineApi.getOfflineStatus(merchantId)
        if (response.isSuccessful) Success(response.body() ?: emptyMap()) else ErrorResult(ApiException(httpStatus = response.code(), message = "Offline status failed"))
    } catch (ex: Exception) {
        ErrorResult(ApiException(message = ex.message ?: "Network error"))
    }
}
