/*
 * Diagnostic metadata of a bootstrap response; all five properties are non-null and have no
 * defaults, so each key must be present and non-null.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BootstrapDiagnostics(
    @Json(name = "correlation_id") val correlationId: String,
    @Json(name = "perm_rev") val permRev: String,
    @Json(name = "context_source") val contextSource: String,
    @Json(name = "requested_sections") val requestedSections: List<String>,
    @Json(name = "schema_version") val schemaVersion: Int,
)
