/*
 * Holds one page of SnapCheck tabular results with its paging counters and item rows; every
 * property has a default, so keys absent from the JSON fall back to them.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SnapCheckTabularResponse(
    @Json(name = "snapcheck_id") val snapcheckId: Int = 0,
    val status: String = "",
    @Json(name = "total_items") val totalItems: Int = 0,
    @Json(name = "discrepancy_count") val discrepancyCount: Int = 0,
    val columns: List<String> = emptyList(),
    val items: List<SnapCheckItemResponse> = emptyList(),
    @Json(name = "has_more") val hasMore: Boolean = false,
    @Json(name = "page") val page: Int = 1,
    @Json(name = "page_size") val pageSize: Int = 100,
    @Json(name = "total_count") val totalCount: Int = 0,
)
