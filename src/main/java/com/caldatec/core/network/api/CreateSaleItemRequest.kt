/*
 * Request body for one sale line, with Moshi mapping the snake_case keys. bargain defaults to
 * "0.00", and variant_id may be omitted.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateSaleItemRequest(
    @Json(name = "product_id")  val productId: Int,
    val quantity: String,
    @Json(name = "unit_price")  val unitPrice: String,
    val bargain: String = "0.00",
    @Json(name = "variant_id")  val variantId: Int? = null,
)
