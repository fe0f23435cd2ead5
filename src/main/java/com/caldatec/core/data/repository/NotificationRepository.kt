package com.caldatec.core.data.repository

import api.BannerApi
import com.caldatec.core.common.ApiResult
import com.caldatec.core.common.Result
import com.caldatec.core.network.api.NotificationResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.caldatec.core.data.repository.markNotificationRead as markOneRead

class NotificationRepository(
    val notificationApi: BannerApi
) {

    /**
     * The request and its result mapping run on Dispatchers.IO, whatever the caller's dispatcher.
     */
    suspend fun markAsRead(notificationId: Int): Result<NotificationResponse> =
        withContext(Dispatchers.IO) { markNotificationRead(notificationId) }

    // The calls under the names the dashboard uses (the work is in this package's continuations).

    /** One page of 20 notifications; isRead null lists all. */
    suspend fun getNotifications(page: Int, isRead: Boolean? = null): ApiResult<List<NotificationItem>> =
        loadNotifications(page, isRead)

    /** The server's unread count. */
    suspend fun fetchUnreadCount(): ApiResult<Int> = unreadCountFetch()

    /** Marks one notification read. */
    suspend fun markNotificationRead(notificationId: Int): Result<NotificationResponse> = markOneRead(notificationId)

    /** Marks every notification read; the result holds how many changed. */
    suspend fun markAllRead(): ApiResult<Int> = markAllReadCall()
}

/** A notification of the list, as the list loader names it. */
typealias NotificationItem = NotificationResponse
