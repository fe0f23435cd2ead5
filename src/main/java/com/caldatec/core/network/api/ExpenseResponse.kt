/*
 * Holds one expense record from the API; only id is required, and snake_case keys such as
 * claim_number and total_amount map to camelCase properties.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * amount and totalAmount are kept as strings; amount falls back to "0.00" when absent, while
 * totalAmount falls back to null.
 */
@JsonClass(generateAdapter = true)
data class ExpenseResponse(
    val id: String,
    @Json(name = "claim_number")
    val claimNumber: String? = null,
    val status: String? = null,
    val amount: String = "0.00",
    @Json(name = "total_amount")
    val totalAmount: String? = null,
    val description: String? = null,
    @Json(name = "expense_date")
    val expenseDate: String? = null,
    @Json(name = "payment_method")
    val paymentMethod: String? = null,
    @Json(name = "currency_code")
    val currencyCode: String? = null,
    val category: Int? = null,
    @Json(name = "category_name")
    val categoryName: String? = null,
    val notes: String? = null,
    @Json(name = "created_at")
    val createdAt: String? = null,
)
