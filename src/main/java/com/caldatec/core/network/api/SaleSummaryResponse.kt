/*
 * Holds sale totals read by Moshi. Every property has a default, so an empty JSON object still
 * builds one.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SaleSummaryResponse(
    @Json(name = "total_sales") val totalSales: String? = null,
    @Json(name = "total_amount") val totalAmount: String? = null,
    @Json(name = "transaction_count") val transactionCount: Int = 0,
    val count: Int? = null
)
