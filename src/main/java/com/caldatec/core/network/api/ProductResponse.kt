/*
 * Describes one product, with Json annotations mapping snake_case keys onto camelCase properties.
 * Only id and name lack defaults, so they are the only properties with no fallback when absent.
 * Prices and the tax rate stay strings, and sellingPrice defaults to "0.00".
 */
package com.caldatec.core.network.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter = true asks Moshi for a generated ProductResponse adapter, which
 * ProductListResponse uses for each element of results.
 */
@JsonClass(generateAdapter = true)
data class ProductResponse(
    val id: Int,
    val name: String,
    val sku: String? = null,
    val barcode: String? = null,
    val category: Int? = null,
    @Json(name = "category_name")
    val categoryName: String? = null,
    val description: String? = null,
    @Json(name = "product_type")
    val productType: String? = null,
    @Json(name = "selling_price")
    val sellingPrice: String = "0.00",
    @Json(name = "minimum_selling_price")
    val minimumSellingPrice: String? = null,
    @Json(name = "tax_rate")
    val taxRate: String? = null,
    @Json(name = "is_active")
    val isActive: Boolean = true,
    @Json(name = "track_inventory")
    val trackInventory: Boolean = true,
    @Json(name = "allow_backorder")
    val allowBackorder: Boolean = false,
    @Json(name = "image_url")
    val imageUrl: String? = null,
    @Json(name = "thumbnail_url")
    val thumbnailUrl: String? = null,
    @Json(name = "is_featured")
    val isFeatured: Boolean = false,
    @Json(name = "created_at")
    val createdAt: String? = null,
)
