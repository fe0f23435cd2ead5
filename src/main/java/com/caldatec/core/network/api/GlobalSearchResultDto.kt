/*
 * Describes one search hit; entity_type and entity_id map from snake_case keys, every field except
 * metadata is required, and metadata defaults to an empty map.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GlobalSearchResultDto(
  @Json(name = "entity_type") val entityType: String,
  @Json(name = "entity_id") val entityId: String,
  val title: String,
  val subtitle: String,
  val url: String,
  val icon: String,
  val scope: String,
  val score: Double,
  val metadata: Map<String, Any?> = emptyMap(),
)
