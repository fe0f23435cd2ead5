/*
 * One product category decoded from JSON; only id and name lack defaults, so only they must appear
 * in the input.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductCategoryResponse(
    val id: Int,
    val name: String,
    val slug: String? = null,
    val description: String? = null,
    @Json(name = "products_count") val productsCount: Int = 0,
    @Json(name = "created_at") val createdAt: String? = null,
)
