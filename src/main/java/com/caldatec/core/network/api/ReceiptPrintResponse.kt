/*
 * Every property has a default, so any subset of the six keys parses; @Json maps the three
 * snake_case keys onto camel-case properties.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReceiptPrintResponse(
    val success: Boolean = false,
    @Json(name = "receipt_id") val receiptId: Int? = null,
    @Json(name = "receipt_number") val receiptNumber: String? = null,
    @Json(name = "sale_number") val saleNumber: String? = null,
    val message: String? = null,
    val error: String? = null,
)
