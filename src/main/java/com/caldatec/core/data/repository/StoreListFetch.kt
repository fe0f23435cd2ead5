/*
 * Loads the SnapCheck store list, with an empty list when the body or its stores are missing, so
 * an empty success cannot be told apart from a missing list. HTTP failures keep their code.
 */
package com.caldatec.core.data.repository

import com.caldatec.core.common.ApiException
import com.caldatec.core.common.ApiResult
import com.caldatec.core.network.api.SnapCheckStore

internal suspend fun SnapCheckRepository.storeListFetch(): ApiResult<List<SnapCheckStore>> = try {
        val response = snapCheckApi.getStores()
        if (response.isSuccessful()) {
            ApiResult.Success(response.body()?.stores ?: emptyList())
        } else {
            ApiResult.ErrorResult(ApiException(
                httpCode = response.code(),
                message = "Failed to load stores"
            ))
        }
    } catch (e: Exception) {
        // Any thrown exception becomes an error carrying its message, or "Network error" when the
        // message is null.
        ApiResult.ErrorResult(ApiException(message = e.message ?: "Network error"))
    }
