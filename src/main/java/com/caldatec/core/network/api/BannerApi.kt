package com.caldatec.core.network.api

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/** The notification calls (named api.BannerApi in DependencyFactory). Paths are relative to .../api/v1/. */
interface BannerApi {
    /** A page of notifications; isRead null lists read and unread ones. */
    @GET("notifications/")
    suspend fun getNotifications(
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int,
        @Query("is_read") isRead: Boolean?,
    ): Response<NotificationListResponse>

    @GET("notifications/unread-count/")
    suspend fun getUnreadCount(): Response<BootstrapNotifications>

    @POST("notifications/{id}/read/")
    suspend fun markNotificationRead(@Path("id") id: Int): Response<NotificationResponse>

    @POST("notifications/mark-all-read/")
    suspend fun markAllRead(): Response<MarkAllReadResponse>
}
