/*
 * Carries a rejection reason, with request_changes defaulting to false when omitted.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RejectionActionRequest(
    val reason: String,
    @Json(name = "request_changes") val requestChanges: Boolean = false
)
