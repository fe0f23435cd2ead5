/*
 * A stock record mapped from JSON keys in snake_case. Only id and product are required. The
 * quantity fields stay as decimal strings that default to "0.00", and the optional text fields
 * default to null.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StockItemResponse(
    val id: Int,
    val product: Int,
    @Json(name = "product_name") val productName: String? = null,
    @Json(name = "product_sku") val productSku: String? = null,
    val variant: Int? = null,
    @Json(name = "variant_name") val variantName: String? = null,
    val quantity: String = "0.00",
    @Json(name = "reserved_quantity") val reservedQuantity: String = "0.00",
    @Json(name = "available_quantity") val availableQuantity: String = "0.00",
    @Json(name = "reorder_level") val reorderLevel: String = "0.00",
    @Json(name = "is_low_stock") val isLowStock: Boolean = false,
    @Json(name = "created_at") val createdAt: String? = null,
)
