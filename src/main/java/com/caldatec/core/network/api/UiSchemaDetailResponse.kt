/*
 * Describes a UI schema: fixed identifiers plus optional permissions and open-ended maps for
 * pagination, search, ordering, filters and columns, each left null when absent. Map values hold
 * raw JSON values.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UiSchemaDetailResponse(
    @Json(name = "schema_version") val schemaVersion: Int,
    val code: String,
    val type: String,
    val title: String,
    val endpoint: String,
    @Json(name = "required_permissions") val requiredPermissions: List<String>? = null,
    val pagination: Map<String, Any?>? = null,
    val search: Map<String, Any?>? = null,
    val ordering: Map<String, Any?>? = null,
    val filters: List<Map<String, Any?>>? = null,
    val columns: List<Map<String, Any?>>? = null
)
