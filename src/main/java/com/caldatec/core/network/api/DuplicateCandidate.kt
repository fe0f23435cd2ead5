/*
 * Carries one duplicate-match candidate: its id, status and timestamps, plus the other identity's
 * id, name, primary email and phone. Only matchScore and matchReasons may be absent, becoming null
 * and an empty list.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DuplicateCandidate(
    val id: Int,
    val status: String,
    @Json(name = "match_score") val matchScore: Int? = null,
    @Json(name = "match_reasons") val matchReasons: List<String> = emptyList(),
    @Json(name = "created_at") val createdAt: String,
    @Json(name = "other_identity_id") val otherIdentityId: Int,
    @Json(name = "other_display_name") val otherDisplayName: String,
    @Json(name = "other_primary_email") val otherPrimaryEmail: String,
    @Json(name = "other_primary_phone") val otherPrimaryPhone: String,
    @Json(name = "other_created_at") val otherCreatedAt: String,
)
