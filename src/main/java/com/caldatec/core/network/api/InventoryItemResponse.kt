/*
 * Inventory row response in which every field is optional: missing ids stay null, missing text
 * fields become empty strings and a missing quantity becomes 0.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InventoryItemResponse(
    @Json(name = "product_id") val productId: Int? = null,
    @Json(name = "inventory_item_id") val inventoryItemId: Int? = null,
    @Json(name = "product_sku") val productSku: String = "",
    @Json(name = "product_name") val productName: String = "",
    @Json(name = "variant_name") val variantName: String = "",
    @Json(name = "current_quantity") val currentQuantity: Int = 0,
    @Json(name = "image_url") val imageUrl: String = "",
    @Json(name = "store_name") val storeName: String = "",
)
