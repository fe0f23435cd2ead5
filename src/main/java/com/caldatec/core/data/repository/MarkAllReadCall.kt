/*
 * Asks the notification API to mark everything as read and returns the count the server reports,
 * or 0 when the body or count is missing. HTTP failures keep their status code.
 */
package com.caldatec.core.data.repository

import com.caldatec.core.common.ApiException
import com.caldatec.core.common.ApiResult

internal suspend fun NotificationRepository.markAllReadCall(): ApiResult<Int> = try {
        val response = notificationApi.markAllRead()
        if (response.isSuccessful()) {
            ApiResult.Success(response.body()?.count ?: 0)
        } else {
            ApiResult.ErrorResult(ApiException(
                httpCode = response.code(),
                message = "Failed to mark all as read"
            ))
        }
    } catch (e: Exception) {
        // Thrown exceptions become errors carrying their message, or "Network error" when the
        // message is null.
        ApiResult.ErrorResult(ApiException(message = e.message ?: "Network error"))
    }
