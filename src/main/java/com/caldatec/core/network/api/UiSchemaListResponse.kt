/*
 * Response body holding the list of UI schema summaries under "schemas".
 */
package com.caldatec.core.network.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UiSchemaListResponse(
    val schemas: List<UiSchemaSummary>
)
