package com.caldatec.core.data.repository

import api.BannerApi
import com.caldatec.core.common.Result
import com.caldatec.core.network.api.NotificationResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NotificationRepository(
    val notificationApi: BannerApi
) {

    /**
     * The request and its result mapping run on Dispatchers.IO, whatever the caller's dispatcher.
     */
    suspend fun markAsRead(notificationId: Int): Result<NotificationResponse> =
        withContext(Dispatchers.IO) { markNotificationRead(notificationId) }
}
