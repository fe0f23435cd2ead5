/*
 * Fetches the unread notification count, or 0 when the body or count is missing, so a zero success
 * may also mean no value. HTTP failures keep their code, and thrown exceptions become "Network
 * error" when they have no message.
 */
package com.caldatec.core.data.repository

import com.caldatec.core.common.ApiException
import com.caldatec.core.common.ApiResult

internal suspend fun NotificationRepository.unreadCountFetch(): ApiResult<Int> = try {
        val response = notificationApi.getUnreadCount()
        if (response.isSuccessful()) {
            ApiResult.Success(response.body()?.unreadCount ?: 0)
        } else {
            ApiResult.ErrorResult(ApiException(
                httpCode = response.code(),
                message = "Failed to get unread count"
            ))
        }
    } catch (e: Exception) {
        ApiResult.ErrorResult(ApiException(message = e.message ?: "Network error"))
    }
