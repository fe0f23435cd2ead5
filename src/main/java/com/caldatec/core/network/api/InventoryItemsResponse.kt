package com.caldatec.core.network.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Holds a list of inventory items and a count; has_more fills hasMore, which defaults to false.
 */
@JsonClass(generateAdapter = true)
data class InventoryItemsResponse(
    val items: List<InventoryItemResponse>,
    val count: Int,
    @Json(name = "has_more")
    val hasMore: Boolean = false
)
