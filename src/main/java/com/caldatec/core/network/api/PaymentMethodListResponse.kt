/*
 * Holds a required count and a results list of PaymentMethodResponse, plus optional next and
 * previous strings.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentMethodListResponse(
    val count: Int,
    val next: String? = null,
    val previous: String? = null,
    val results: List<PaymentMethodResponse>,
)
