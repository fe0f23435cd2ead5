/*
 * Fetches one page of notifications, optionally filtered by read state, and wraps the result or
 * the failure in ApiResult.
 */
package com.caldatec.core.data.repository

import com.caldatec.core.common.ApiException
import com.caldatec.core.common.ApiResult
import com.caldatec.core.common.ErrorResult
import com.caldatec.core.common.Success

internal suspend fun NotificationRepository.loadNotifications(page: Int, isRead: Boolean?): ApiResult<List<NotificationItem>> {
    return try {
        // The page size is fixed at 20, so callers choose only the page number, and an isRead of
        // null is passed through unchanged.
        val response = notificationApi.getNotifications(page = page, pageSize = 20, isRead = isRead)
        if (response.raw().isSuccessful) {
            // A missing body still counts as success, with no notifications.
            Success(response.body()?.results ?: emptyList())
        } else {
            ErrorResult(ApiException(response.raw().code, "Failed to load notifications"))
        }
    } catch (exception: Exception) {
        ErrorResult(ApiException(message = exception.message ?: "Network error"))
    }
}
