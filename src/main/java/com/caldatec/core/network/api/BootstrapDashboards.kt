/*
 * Holds a current_code string and the list of dashboard items; both are required in JSON.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BootstrapDashboards(
    @Json(name = "current_code")
    val currentCode: String,
    val items: List<BootstrapDashboardItem>,
)
