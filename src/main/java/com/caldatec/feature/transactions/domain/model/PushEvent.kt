/*
 * Reads a push event via Moshi; only type is required, and numbers inside the untyped data map
 * decode as Double.
 */
package com.caldatec.feature.transactions.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PushEvent(
    @Json(name = "type") val type: String,
    @Json(name = "data") val data: Map<String, Any>?,
    @Json(name = "event_type") val eventType: String?,
)
