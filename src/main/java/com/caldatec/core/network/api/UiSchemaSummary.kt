/*
 * Short description of one UI schema, where the JSON key schema_version maps to schemaVersion.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UiSchemaSummary(
    val code: String,
    val type: String,
    val title: String,
    @Json(name = "schema_version")
    val schemaVersion: Int
)
