/*
 * Moshi model carrying the unread notification count from snake_case JSON.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BootstrapNotifications(@Json(name = "unread_count") val unreadCount: Int)
