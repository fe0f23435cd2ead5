/*
 * Holds top bar settings read from JSON: five visibility flags, two search strings and two string
 * lists, each mapped from a snake_case key.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is non-null, so BootstrapTopbarJsonAdapter rejects JSON that omits any of the
 * nine keys or sets one to null.
 */
@JsonClass(generateAdapter = true)
data class BootstrapTopbar(
    @Json(name = "show_dashboard_selector")
    val showDashboardSelector: Boolean,
    @Json(name = "show_store_selector")
    val showStoreSelector: Boolean,
    @Json(name = "show_search")
    val showSearch: Boolean,
    @Json(name = "show_notifications")
    val showNotifications: Boolean,
    @Json(name = "show_quick_actions")
    val showQuickActions: Boolean,
    @Json(name = "search_placeholder")
    val searchPlaceholder: String,
    @Json(name = "search_type")
    val searchType: String,
    @Json(name = "notification_types")
    val notificationTypes: List<String>,
    @Json(name = "quick_actions")
    val quickActions: List<String>
)
