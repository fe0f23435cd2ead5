/*
 * Models one check record. id, merchant, status and statusDisplay have no defaults and must be
 * supplied. Every other field has a default: null for the three optional ids, an empty string for
 * the texts and 0 for the two counts. @Json maps the snake_case keys onto these properties.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SnapCheckResponse(
    val id: Int,
    val merchant: Int,
    val store: Int? = null,
    @Json(name = "requested_by") val requestedBy: Int? = null,
    @Json(name = "requested_by_name") val requestedByName: String = "",
    @Json(name = "verified_by") val verifiedBy: Int? = null,
    @Json(name = "verified_by_name") val verifiedByName: String = "",
    val status: String,
    @Json(name = "status_display") val statusDisplay: String,
    @Json(name = "total_items") val totalItems: Int = 0,
    @Json(name = "discrepancy_count") val discrepancyCount: Int = 0,
    val notes: String = "",
    @Json(name = "rejection_reason") val rejectionReason: String = "",
    @Json(name = "created_at") val createdAt: String = "",
    @Json(name = "updated_at") val updatedAt: String = ""
)
