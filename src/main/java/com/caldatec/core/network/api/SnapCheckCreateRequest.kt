/*
 * Request body for creating a snap check; items is required, while store_id and notes may be
 * omitted.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SnapCheckCreateRequest(
    @param:Json(name = "store_id")
    val storeId: Int? = null,
    val notes: String = "",
    val items: List<SnapCheckItemRequest>,
)
