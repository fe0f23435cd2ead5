/*
 * Search reply where query, scope and count are required and results defaults to an empty list.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GlobalSearchResponse(
  val query: String,
  val scope: String,
  val count: Int,
  val results: List<GlobalSearchResultDto> = emptyList(),
)
