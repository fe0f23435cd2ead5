/*
 * Sends verification entries for items of one snapcheck in a single bulk request and returns the
 * item list from the reply as a Result.
 */
package com.caldatec.core.data.repository

import com.caldatec.core.common.ApiException
import com.caldatec.core.common.ErrorResult
import com.caldatec.core.common.Result
import com.caldatec.core.common.Success
import com.caldatec.core.network.api.SnapCheckItemVerify
import com.caldatec.core.network.api.SnapCheckVerifyBulkRequest

class VerifySnapCheckItemsContinuation(
    private val snapCheckRepository: SnapCheckRepository,
    private val snapCheckId: Int,
    private val items: List<SnapCheckItemVerify>,
) {
    suspend fun execute(): Result<List<SnapCheckItemDto>> = try {
        val response = snapCheckRepository.snapCheckApi.verifyItems(
            snapCheckId,
            SnapCheckVerifyBulkRequest(items = items),
        )
        if (response.isSuccessful) {
            // A successful reply without a body or items yields an empty list, so callers cannot
            // tell it apart from a reply that listed zero items.
            Success(response.body()?.items ?: emptyList())
        } else {
            ErrorResult(ApiException(httpStatus = response.code(), message = response.errorBody()?.string() ?: "Failed to verify items"))
        }
    } catch (ex: Exception) {
        ErrorResult(ApiException(message = ex.message ?: "Network error"))
    }
}
