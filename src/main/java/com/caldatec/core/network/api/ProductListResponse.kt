/*
 * Holds a count, a results list, and nullable next and previous that default to null.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductListResponse(
    val count: Int,
    val next: String? = null,
    val previous: String? = null,
    val results: List<ProductResponse>,
)
