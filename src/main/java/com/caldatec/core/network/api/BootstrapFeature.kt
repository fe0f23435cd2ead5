/*
 * Holds a named feature's access flag, optional limit, source and type, read from JSON.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BootstrapFeature(
    @Json(name = "has_access") val hasAccess: Boolean,
    val limit: Int?,
    val source: String,
    val name: String,
    val type: String,
)
