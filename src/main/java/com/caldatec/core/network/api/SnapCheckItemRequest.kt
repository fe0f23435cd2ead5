/*
 * One item of a snap check request; every field has a default, so an empty JSON object yields
 * empty strings and null quantities.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SnapCheckItemRequest(
    @param:Json(name = "product_sku")
    val productSku: String = "",
    @param:Json(name = "product_name")
    val productName: String = "",
    @param:Json(name = "reported_quantity")
    val reportedQuantity: Double? = null,
    @param:Json(name = "current_quantity")
    val currentQuantity: Double? = null,
    val notes: String = "",
)
