/*
 * One page of sales: a total count, optional next and previous values, and the results.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SaleListResponse(
    val count: Int,
    val next: String? = null,
    val previous: String? = null,
    val results: List<SaleResponse>
)
