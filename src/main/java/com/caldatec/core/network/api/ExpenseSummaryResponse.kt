/*
 * Holds expense totals; every field has a default, so an empty JSON object yields count 0 and null
 * amounts.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExpenseSummaryResponse(
  @Json(name = "total_amount") val totalAmount: String? = null,
  @Json(name = "total_count") val totalCount: Int = 0,
  @Json(name = "this_month") val thisMonth: String? = null,
  @Json(name = "last_month") val lastMonth: String? = null,
)
