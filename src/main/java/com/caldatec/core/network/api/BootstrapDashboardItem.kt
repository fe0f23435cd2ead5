/*
 * Dashboard entry read from JSON. url_name and is_active map to camelCase properties, and only
 * icon defaults to null when absent.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BootstrapDashboardItem(
    val code: String,
    val name: String,
    val description: String,
    val icon: String? = null,
    @Json(name = "url_name")
    val urlName: String,
    @Json(name = "is_active")
    val isActive: Boolean,
)
