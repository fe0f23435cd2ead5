/*
 * Holds one snap-check item as decoded from JSON, with @Json names binding the snake_case keys.
 * Only id and snapcheck must be present. Every other property falls back to an empty string, null
 * or false.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter, Moshi uses SnapCheckItemResponseJsonAdapter, whose mask bits follow this
 * constructor's parameter order.
 */
@JsonClass(generateAdapter = true)
data class SnapCheckItemResponse(
    val id: Int,
    val snapcheck: Int,
    @Json(name = "product_sku") val productSku: String = "",
    @Json(name = "product_name") val productName: String = "",
    @Json(name = "variant_name") val variantName: String = "",
    @Json(name = "store_name") val storeName: String = "",
    @Json(name = "product_id") val productId: Int? = null,
    @Json(name = "reported_quantity") val reportedQuantity: Double? = null,
    @Json(name = "current_quantity") val currentQuantity: Double? = null,
    @Json(name = "actual_quantity") val actualQuantity: Double? = null,
    val discrepancy: Int? = null,
    @Json(name = "discrepancy_reason") val discrepancyReason: String = "",
    val notes: String = "",
    @Json(name = "is_verified") val isVerified: Boolean = false,
    @Json(name = "has_proof") val hasProof: Boolean = false,
    @Json(name = "image_url") val imageUrl: String = "",
)
