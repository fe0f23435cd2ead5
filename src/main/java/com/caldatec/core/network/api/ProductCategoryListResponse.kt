/*
 * A page of ProductCategoryResponse items with a required count and optional next and previous
 * strings.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductCategoryListResponse(
    val count: Int,
    val next: String? = null,
    val previous: String? = null,
    val results: List<ProductCategoryResponse>,
)
