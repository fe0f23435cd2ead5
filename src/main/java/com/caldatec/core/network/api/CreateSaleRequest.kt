/*
 * Request body for creating a sale: items and paymentType are required, discountAmount defaults to
 * "0.00" and the rest default to null, with money amounts kept as strings. The two computed
 * properties only alias paymentType and paymentAmount and have no backing field, so the adapter
 * neither reads nor writes them.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateSaleRequest(
    val items: List<CreateSaleItemRequest>,
    @Json(name = "payment_type") val paymentType: String,
    @Json(name = "payment_method_id") val paymentMethodId: Int? = null,
    @Json(name = "customer_id") val customerId: Int? = null,
    @Json(name = "discount_amount") val discountAmount: String = "0.00",
    @Json(name = "payment_amount") val paymentAmount: String? = null,
    @Json(name = "payment_reference") val paymentReference: String? = null,
    val notes: String? = null,
    @Json(name = "idempotency_key") val idempotencyKey: String? = null,
) {
    /** payment_type, as SalesRepository.toSaleResponse reads it. */
    val paymentMethod: String
        get() = paymentType

    /** payment_amount (cash handed over), as SalesRepository.toSaleResponse reads it. */
    val amountTendered: String?
        get() = paymentAmount
}
