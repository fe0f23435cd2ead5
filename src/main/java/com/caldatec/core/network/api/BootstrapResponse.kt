/*
 * Top-level bootstrap payload mapped by a generated Moshi adapter; two keys are snake_case, and
 * errors may be null or absent.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BootstrapResponse(
    @Json(name = "schema_version")
    val schemaVersion: Int,
    @Json(name = "generated_at")
    val generatedAt: String,
    val context: BootstrapContext,
    val data: BootstrapData,
    val errors: List<BootstrapSectionError>? = null
)
