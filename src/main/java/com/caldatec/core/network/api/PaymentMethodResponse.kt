package com.caldatec.core.network.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only id, payment_type and name are required. An absent is_active reads as true.
 */
@JsonClass(generateAdapter = true)
data class PaymentMethodResponse(
    val id: String,
    @Json(name = "payment_type") val paymentType: String,
    val name: String,
    @Json(name = "is_active") val isActive: Boolean = true,
    @Json(name = "is_default") val isDefault: Boolean = false,
    @Json(name = "created_at") val createdAt: String? = null,
) {
    /** payment_type (CASH, CARD, MPESA, BANK_TRANSFER, CREDIT), as the POS reads it. */
    val code: String
        get() = paymentType
}
