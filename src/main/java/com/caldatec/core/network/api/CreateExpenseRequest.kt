/*
 * Moshi request body for creating an expense. The amount is sent as a string, and omitted payment
 * or currency fields fall back to CASH and KES.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateExpenseRequest(
    val amount: String,
    val description: String,
    @Json(name = "expense_date") val expenseDate: String,
    @Json(name = "payment_method") val paymentMethod: String = "CASH",
    @Json(name = "currency_code") val currencyCode: String = "KES",
    @Json(name = "base_currency_code") val baseCurrencyCode: String = "KES",
    val category: Int? = null,
    val notes: String? = null,
    @Json(name = "reference_number") val referenceNumber: String? = null,
)
