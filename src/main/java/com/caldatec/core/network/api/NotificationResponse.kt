/*
 * Models one notification entry. Only id is required. Every other field defaults to null, or to
 * false for isRead, and @Json maps the snake_case keys. A companion extension builds a copy with a
 * new read flag.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationResponse(
    val id: Int,
    @param:Json(name = "notification_type") val notificationType: String? = null,
    @param:Json(name = "notification_type_display") val notificationTypeDisplay: String? = null,
    val title: String? = null,
    val message: String? = null,
    val channel: String? = null,
    val status: String? = null,
    val priority: String? = null,
    @param:Json(name = "is_read") val isRead: Boolean = false,
    @param:Json(name = "read_at") val readAt: String? = null,
    @param:Json(name = "image_url") val imageUrl: String? = null,
    @param:Json(name = "action_url") val actionUrl: String? = null,
    @param:Json(name = "action_text") val actionText: String? = null,
    @param:Json(name = "created_at") val createdAt: String? = null,
) {
    companion object {
        /**
         * Only isRead changes, so readAt keeps its old value. Because it is declared in the
         * companion, callers need the companion in scope, for example through an import.
         */
        fun NotificationResponse.withRead(read: Boolean): NotificationResponse = copy(isRead = read)
    }
}
