/*
 * Models a submission returned by the API. Only id and status are required, product_payload stays
 * an untyped string-keyed map, and the submitter and reviewer share the SubmittedByDto shape.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubmissionResponseDto(
    val id: Int,
    val status: String,
    @Json(name = "product_payload") val productPayload: Map<String, Any>? = null,
    @Json(name = "validation_summary") val validationSummary: ValidationSummaryDto? = null,
    @Json(name = "submitted_by") val submittedBy: SubmittedByDto? = null,
    @Json(name = "expires_at") val expiresAt: String? = null,
    @Json(name = "created_at") val createdAt: String? = null,
    @Json(name = "review_notes") val reviewNotes: String? = null,
    @Json(name = "reviewed_by") val reviewedBy: SubmittedByDto? = null
)
