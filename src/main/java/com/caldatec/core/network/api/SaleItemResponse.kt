/*
 * One sale line as read from the API. Every field has a default, so an absent key gives null or a
 * numeric string such as "1" or "0.00"; amounts stay strings.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SaleItemResponse(
    val id: String? = null,
    val product: Int? = null,
    @Json(name = "product_name") val productName: String? = null,
    val quantity: String = "1",
    @Json(name = "unit_price") val unitPrice: String = "0.00",
    @Json(name = "total_price") val totalPrice: String = "0.00",
    @Json(name = "tax_rate") val taxRate: String = "0.00",
) {
    /** total_price of the line, as the share text reads it. */
    val subtotal: String
        get() = totalPrice
}
