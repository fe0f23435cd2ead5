/*
 * Marks one notification read on the server and returns the updated notification as a Result. A
 * failure status keeps its HTTP code, and a thrown error has a null code.
 */
package com.caldatec.core.data.repository

import com.caldatec.core.common.ApiException
import com.caldatec.core.common.ErrorResult
import com.caldatec.core.common.Result
import com.caldatec.core.common.Success
import com.caldatec.core.network.api.NotificationResponse

internal suspend fun NotificationRepository.markNotificationRead(notificationId: Int): Result<NotificationResponse> {
    return try {
        val response = notificationApi.markNotificationRead(notificationId)
        if (response.isSuccessful) {
            // An empty body on success counts as an error with code 500 and the message "No data".
            response.body()?.let { Success(it) }
                ?: ErrorResult(ApiException(500, "No data", null))
        } else {
            ErrorResult(ApiException(response.code(), "Failed to mark as read", null))
        }
    } catch (e: Exception) {
        ErrorResult(ApiException(null, e.message ?: "Network error", null))
    }
}
