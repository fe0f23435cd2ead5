/*
 * Moshi-generated model of one navigation section and its child items; a missing icon, sort order
 * or active flag falls back to its default.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BootstrapNavigationSection(
  val code: String,
  val name: String,
  @Json(name = "icon_svg") val iconSvg: String? = null,
  @Json(name = "sort_order") val sortOrder: Int = 0,
  @Json(name = "has_active_item") val hasActiveItem: Boolean = false,
  val items: List<BootstrapNavigationItem>,
)
